/*
 * Runs the same scenario for the wrong-answer book and the favourites through book(), which
 * differs only in the button, the kind value, the database update and two toast texts. The book is
 * first opened with no marks and must toast; questions 81 and 90 are then marked straight in the
 * database, the book is reopened, and its chapter list, per-section counts and opened question
 * list are checked.
 */
package com.ll.chalktest.activity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.chalktest.MainActivity;
import com.ll.chalktest.Phone;
import com.ll.chalktest.R;
import com.ll.chalktest.db.control.ExamControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ll.chalktest.Phone.click;
import static com.ll.chalktest.Phone.follow;
import static com.ll.chalktest.Phone.item;
import static com.ll.chalktest.Phone.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The wrong-answer book and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class MarkedBooksTest {

    /** 错题重练 says when it is empty, counts the marked questions per section and opens them (kind 1). */
    @Test
    public void wrongBook() {
        book(R.id.ctcl, 1, "暂时没有错题，可以先将错题加入错题本", "请先将题目加入错题本");
    }

    /** 我的收藏, the same for favourites (kind 2). */
    @Test
    public void favourites() {
        book(R.id.sc, 2, "暂时没有收藏，请先加入收藏", "请先将题目加入收藏");
    }

    /**
     * empty is the toast when nothing at all is marked; none is the toast when the chosen section
     * has no marked questions.
     */
    private static void book(int button, int kind, String empty, String none) {
        MainActivity main = Phone.launchMain();
        click(main.findViewById(button));
        follow(main);
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        // Both ids fall in the second section, which the 2道 count below confirms, while sections 1
        // and 3 stay at 0道.
        for (int id : new int[]{81, 90}) {
            if (kind == 1) {
                ExamControl.updateCuoti(1, id);
            } else {
                ExamControl.updateShoucang(1, id);
            }
        }
        // Resetting here means the null check proves the second opening showed no toast, instead
        // of reading the one left from the first.
        ShadowToast.reset();
        click(main.findViewById(button));
        Activity book = follow(main);
        assertNull(ShadowToast.getTextOfLatestToast());
        RecyclerView chapters = book.findViewById(kind == 1 ? R.id.cuoti_rv : R.id.shoucang_rv);
        assertEquals("第一章 言语理解\n", texts(item(chapters, 0)));
        // Section index 1 lists only the two marked questions, with id 90 second.
        AnswerActivity answer = AnswerTest.section(book, chapters, 0, 1);
        assertEquals("第一章 言语理解\n第1节 逻辑填空\n0道\n第2节 片段阅读\n2道\n第3节 语句表达\n0道\n", texts(item(chapters, 0)));
        assertEquals(kind, answer.getIntent().getIntExtra("kind", 0));
        assertEquals(2, answer.recyclerView.getAdapter().getItemCount());
        assertTrue(texts(item(answer.recyclerView, 1)).contains(" (单选题) 示例题目 90："));

        // Section 0 has no marked question, so the page it opens shows the none toast and
        // finishes.
        click(item(item(chapters, 0).findViewById(R.id.childrv), 0));
        answer = follow(book);
        assertEquals(none, ShadowToast.getTextOfLatestToast());
        assertTrue(answer.isFinishing());
    }
}
