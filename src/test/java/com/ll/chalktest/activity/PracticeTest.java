/*
 * Tests daily practice, its answer card and the two review modes, plus the past-papers entry.
 * submit() answers ten pages by option index, relying on each pick moving to the next page, and
 * then confirms the dialog that appears after the tenth question to reach CardActivity.
 * dailyPractice and cardScore choose their picks from each question's key, so the expected score
 * and per-number colours follow from simple arithmetic on the ids. practiceSingleChoice repeats
 * the random draw 30 times to check that only single-choice questions are drawn.
 */
package com.ll.chalktest.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.chalktest.MainActivity;
import com.ll.chalktest.Phone;
import com.ll.chalktest.R;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.model.Exam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static com.ll.chalktest.Phone.click;
import static com.ll.chalktest.Phone.follow;
import static com.ll.chalktest.Phone.item;
import static com.ll.chalktest.Phone.texts;
import static com.ll.chalktest.activity.AnswerTest.BLUE;
import static com.ll.chalktest.activity.AnswerTest.RED;
import static com.ll.chalktest.activity.AnswerTest.SEL;
import static com.ll.chalktest.activity.AnswerTest.TEXT;
import static com.ll.chalktest.activity.AnswerTest.bg;
import static com.ll.chalktest.activity.AnswerTest.color;
import static com.ll.chalktest.activity.AnswerTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily practice with its card and reviews, and the past papers. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /** Picks the options (0–3, -1 none) page by page, the last one on page 9; confirms the submit question and returns the card. */
    static CardActivity submit(AnswerActivity answer, int[] picks) {
        // After a pick on page p, the list shows page p + 1, except on the last page (9), where it
        // stays. A -1 entry skips that page without tapping.
        for (int p = 0; p < 10; p++) {
            if (picks[p] >= 0) {
                click(item(answer.recyclerView, p).findViewById(SEL[picks[p]]));
                assertEquals(Math.min(p + 1, 9), shown(answer));
            }
        }
        // The submit question is read only after all ten pages are done, so picks must end with
        // page 9 answered.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已完成是否提交", shadowOf(ask).getMessage().toString());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        return follow(answer);
    }

    /** 每日一练 opens 10 questions that move on at each pick; the 10th submits, the card scores them and 错题解析 reopens only the wrong ones, explained. */
    @Test
    public void dailyPractice() {
        MainActivity main = Phone.launchMain();
        click(main.findViewById(R.id.mrtx));
        AnswerActivity answer = follow(main);
        assertEquals(3, answer.getIntent().getIntExtra("kind", 0));
        List<Exam> exams = (List<Exam>) answer.getIntent().getSerializableExtra("list");
        List<Exam> wrong = new ArrayList<>();
        int[] picks = new int[10];
        for (int p = 0; p < 10; p++) {
            Exam e = exams.get(p);
            // Even ids pick the key and odd ids the option after it. For example, key C with id 7
            // gives (2 + 1) % 4 = 3, which is D and wrong.
            picks[p] = (e.answer.charAt(0) - 'A' + e.id % 2) % 4;
            if (e.id % 2 == 1) {
                wrong.add(e);
            }
        }
        CardActivity card = submit(answer, picks);
        // The score reads right/total, for example 6/10 when four odd ids were drawn.
        assertEquals(10 - wrong.size() + "/10", ((TextView) card.findViewById(R.id.zq)).getText().toString());
        click(card.findViewById(R.id.ctjx));
        Phone.back(answer, card);
        assertEquals(wrong.size(), answer.recyclerView.getAdapter().getItemCount());
        for (int p = 0; p < wrong.size(); p++) {
            View page = item(answer.recyclerView, p);
            Exam e = wrong.get(p);
            assertTrue(texts(page).contains("示例题目 " + e.id + "："));
            // On a wrong page the picked option, the one after the key, must be red.
            assertEquals(RED, color(page, TEXT[(e.answer.charAt(0) - 'A' + 1) % 4]));
            assertEquals(View.VISIBLE, page.findViewById(R.id.daanjiexi).getVisibility());
        }
    }

    /** Rule: the card scores each key's right and wrong picks, an unanswered one and a question drawn twice; 全部解析 reopens all ten, explained. */
    @Test
    public void cardScore() {
        ArrayList<Exam> exams = new ArrayList<>();
        // The ids are chosen so that the picks below are right on even pages and wrong on odd
        // pages.
        for (int id : new int[]{1, 12, 9, 18, 5, 8, 2, 3, 4}) {
            exams.add(ExamControl.getExam(id));
        }
        // Page 9 repeats question 1, keyed A, so its pick 0 is right as well.
        exams.add(exams.get(0));
        AnswerActivity answer = Phone.open(new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class)
                .putExtra("list", exams).putExtra("kind", 3));
        // Page 8 has -1 and is left unanswered, so it counts as wrong on the card.
        int[] picks = {0, 1, 1, 2, 2, 3, 3, 0, -1, 0};
        CardActivity card = submit(answer, picks);
        assertEquals("5/10", ((TextView) card.findViewById(R.id.zq)).getText().toString());
        RecyclerView grid = card.findViewById(R.id.card_rv);
        for (int p = 0; p < 10; p++) {
            // Right pages are 0, 2, 4, 6 and 9, which gives the 5/10 above; page 8 is the
            // unanswered one.
            boolean right = p % 2 == 0 && p != 8 || p == 9;
            assertEquals(right ? R.mipmap.icn_zq : R.mipmap.icn_cw, bg(item(grid, p).findViewById(R.id.num)));
            assertEquals(p + 1 + "\n", texts(item(grid, p)));
        }
        click(card.findViewById(R.id.qbjx));
        Phone.back(answer, card);
        assertEquals(10, answer.recyclerView.getAdapter().getItemCount());
        for (int p = 0; p < 10; p++) {
            View page = item(answer.recyclerView, p);
            if (picks[p] >= 0) {
                assertEquals(p % 2 == 0 || p == 9 ? BLUE : RED, color(page, TEXT[picks[p]]));
            }
            assertEquals(View.VISIBLE, page.findViewById(R.id.daanjiexi).getVisibility());
        }
    }

    /** Rule: daily practice (ids below 1100) draws single-choice questions only: a short answer has no option to pick, so as the 10th it could not be submitted. */
    @Test
    public void practiceSingleChoice() {
        MainActivity main = Phone.launchMain();
        for (int n = 0; n < 30; n++) {
            click(main.findViewById(R.id.mrtx));
            // getNextStartedActivity takes the intent without launching the page, so 30 draws run
            // from one MainActivity.
            for (Exam e : (List<Exam>) shadowOf(main).getNextStartedActivity().getSerializableExtra("list")) {
                assertEquals(1, (int) e.typeid);
            }
        }
    }

    /** 历年真题 opens the 20 questions of chapter 4001 under its title. */
    @Test
    public void pastPapers() {
        MainActivity main = Phone.launchMain();
        click(main.findViewById(R.id.lntj));
        AnswerActivity answer = follow(main);
        // Chapter 4001 holds 20 questions; its last one, id 1120, is a short answer, which shows
        // that past papers are not limited to single choice.
        assertEquals(20, answer.recyclerView.getAdapter().getItemCount());
        assertTrue(texts(item(answer.recyclerView, 0)).startsWith("返回\n历年真题\n"));
        assertTrue(texts(item(answer.recyclerView, 19)).contains(" (简答题) 示例题目 1120："));
    }
}
