/*
 * Robolectric tests that drive the home chapter list, the question pages, their tools and the
 * answer card, and check both what the screen shows and the database rows behind it. Each test
 * opens MainActivity or a section page through the Phone helpers and asserts on row texts,
 * background resource ids and text colours. The SEL, LETTER and TEXT arrays and the section, bg,
 * color and shown helpers are package-visible and are reused by PracticeTest and MarkedBooksTest.
 * pageTools saves the process-wide default night mode and restores it in a finally block.
 */
package com.ll.chalktest.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.ll.chalktest.MainActivity;
import com.ll.chalktest.Phone;
import com.ll.chalktest.R;
import com.ll.chalktest.adapter.AnswerAdapter;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.control.IndexControl;
import com.ll.chalktest.db.model.Exam;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import static com.ll.chalktest.Phone.click;
import static com.ll.chalktest.Phone.follow;
import static com.ll.chalktest.Phone.idle;
import static com.ll.chalktest.Phone.item;
import static com.ll.chalktest.Phone.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's chapters, a question page, its tools and the answer card. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    /**
     * Each array is indexed by option, 0 for A to 3 for D; a stored studentAnswer is that index
     * plus one, so tapping SEL[1] (B) stores 2.
     */
    static final int[] SEL = {R.id.Aselect, R.id.Bselect, R.id.Cselect, R.id.Dselect};
    static final int[] LETTER = {R.id.A, R.id.B, R.id.C, R.id.D};
    static final int[] TEXT = {R.id.Atext, R.id.Btext, R.id.Ctext, R.id.Dtext};
    /**
     * Opaque ARGB text colours: the key option and a right pick are drawn BLUE, a wrong pick RED.
     */
    static final int BLUE = 0xFF125AFF, RED = 0xFFF04A19;

    /** Taps a chapter row, then one of its sections; returns what the section opened. */
    static <T extends Activity> T section(Activity host, RecyclerView chapters, int row, int section) {
        // The chapter row is tapped first so that its nested childrv list shows the section rows,
        // and only then is a section row inside it tapped.
        click(item(chapters, row));
        click(item(item(chapters, row).findViewById(R.id.childrv), section));
        return follow(host);
    }

    /**
     * Opens section 0 of chapter 0, which the other tests query as zhangjieid 101 with its 80
     * questions.
     */
    static AnswerActivity firstSection() {
        MainActivity main = Phone.launchMain();
        return section(main, main.findViewById(R.id.recyclerView), 0, 0);
    }

    /**
     * Compares by the resource id the background drawable was created from, so assertions can name
     * R.mipmap entries directly.
     */
    static int bg(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int color(View page, int id) {
        return ((TextView) page.findViewById(id)).getCurrentTextColor();
    }

    /**
     * The position of the first visible page, which these tests treat as the question currently on
     * screen.
     */
    static int shown(AnswerActivity answer) {
        return ((LinearLayoutManager) answer.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Rows show done/total and open, then close, their sections; a section resumes at its saved question and saves the one reached. */
    @Test
    public void chapters() {
        // Seeds the second section (zhangjieid 102) with a reached count of 5 before launch, so
        // the chapter row reads 5/255 and that section 5/90.
        IndexControl.updateLastNum(IndexControl.getIndexByzhangjieId(102).id, 5);
        MainActivity main = Phone.launchMain();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals("第一章 言语理解\n已完成\n5/255\n", texts(item(list, 0)));
        click(item(list, 0));
        View row = item(list, 0);
        // The arrow icon switches between icn_xl (open) and icn_xh (closed).
        assertEquals(R.mipmap.icn_xl, bg(row.findViewById(R.id.select)));
        assertEquals("第一章 言语理解\n已完成\n5/255\n第1节 逻辑填空\n已完成\n0/80\n第2节 片段阅读\n已完成\n5/90\n"
                + "第3节 语句表达\n已完成\n0/85\n", texts(row));
        click(row);
        row = item(list, 0);
        assertEquals(View.GONE, row.findViewById(R.id.childrv).getVisibility());
        assertEquals(R.mipmap.icn_xh, bg(row.findViewById(R.id.select)));

        // Section index 1 is zhangjieid 102, so its saved count of 5 reopens the page at position
        // 4: the count is one-based and the position zero-based.
        AnswerActivity answer = section(main, list, 0, 1);
        assertEquals(0, answer.getIntent().getIntExtra("kind", -1));
        assertEquals(4, shown(answer));
        assertTrue(texts(answer.recyclerView).startsWith("返回\n第1节 逻辑填空\n倒计时\n60\n"));
        assertTrue(texts(answer.recyclerView).contains(" (单选题) 示例题目 83："));
        // Scrolling to position 7 saves 8 as the reached count, the same one-based rule;
        // idle(3000) gives the scroll time to finish before the row is read.
        answer.recyclerView.smoothScrollToPosition(7);
        idle(3000);
        assertEquals(8, (int) IndexControl.getIndexByzhangjieId(102).lastnum);
    }

    /** Rule: opening another chapter row closes the open one; a closed row opens again. */
    @Test
    public void oneChapterOpen() {
        RecyclerView list = Phone.launchMain().findViewById(R.id.recyclerView);
        // Opening row 1 while row 0 is open must collapse row 0.
        click(item(list, 0));
        click(item(list, 1));
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.childrv).getVisibility());
        assertEquals(View.VISIBLE, item(list, 1).findViewById(R.id.childrv).getVisibility());
        click(item(list, 1));
        assertEquals(View.GONE, item(list, 1).findViewById(R.id.childrv).getVisibility());
        click(item(list, 1));
        assertEquals(View.VISIBLE, item(list, 1).findViewById(R.id.childrv).getVisibility());
    }

    /** A page shows title, type, text and options; a wrong pick is stored and marked, the right option shown, the explanation opened; a short answer shows 查看解析. */
    @Test
    public void questionPage() {
        AnswerActivity answer = firstSection();
        View page = item(answer.recyclerView, 0);
        assertEquals("返回\n第1节 逻辑填空\n倒计时\n60\n答题卡\n涂鸦\n字号\n夜间\n错题本\n收藏\n (单选题) 示例题目 1：下列说法中哪一项是正确的？\n"
                + "A\n示例选项 A1\nB\n示例选项 B1\nC\n示例选项 C1\nD\n示例选项 D1\n", texts(page));
        // Question 1 is keyed A, so picking B is wrong: 2 is stored, B gets the icn_cw badge and
        // red text, and A is marked icn_zq in blue.
        click(page.findViewById(R.id.Bselect));
        assertEquals(2, (int) ExamControl.getExam(1).studentAnswer);
        assertEquals(R.mipmap.icn_cw, bg(page.findViewById(R.id.B)));
        assertEquals(Color.WHITE, color(page, R.id.B));
        assertEquals(RED, color(page, R.id.Btext));
        assertEquals(R.mipmap.icn_zq, bg(page.findViewById(R.id.A)));
        assertEquals(BLUE, color(page, R.id.Atext));
        assertTrue(texts(page).endsWith("D1\n答案解析\n示例解析 1：本题考查基础知识，正确答案见选项。\n"));

        // Page 78 holds a short-answer question (id 1121, above the 1100 bound that daily practice
        // keeps to); its option block xuanxiang is hidden and 查看解析 reveals the explanation.
        page = item(answer.recyclerView, 78);
        assertTrue(texts(page).endsWith(" (简答题) 示例题目 1121：请简要回答本题所问的问题。\n查看解析\n"));
        assertEquals(View.GONE, page.findViewById(R.id.xuanxiang).getVisibility());
        click(page.findViewById(R.id.chakanjiexi));
        assertTrue(texts(page).endsWith("查看解析\n答案解析\n示例解析 1121：参考答案要点一；\n要点二；要点三。\n"));
    }

    /** Rule: each option's pick is judged right or wrong against the key, a wrong one marks the key; a reopened section shows the stored picks. */
    @Test
    public void picksJudged() {
        AnswerActivity answer = firstSection();
        List<Exam> exams = ExamControl.getList(101);
        int[] pages = new int[8];
        for (int n = 0; n < 8; n++) {
            // The first four rounds pick A to D on a question keyed with that same letter (right);
            // the next four pick on a question keyed one letter later (wrong). For n = 5: pick 1
            // (B), key (1 + 1) % 4 = 2 (C).
            int pick = n % 4, key = (pick + n / 4) % 4, p = -1;
            // Walks the section in order until it has seen n/4 + 1 single-choice questions keyed
            // with the key letter, so p is the first such question in rounds 0–3 and the second in
            // rounds 4–7, and no page is used twice. The section must hold at least two per
            // letter, or get throws.
            for (int seen = -1; seen < n / 4; ) {
                Exam e = exams.get(++p);
                seen += e.typeid == 1 && e.answer.charAt(0) == 'A' + key ? 1 : 0;
            }
            pages[n] = p;
            View page = item(answer.recyclerView, p);
            click(page.findViewById(SEL[pick]));
            assertEquals(pick + 1, (int) ExamControl.getExam(exams.get(p).id).studentAnswer);
            assertEquals(n < 4 ? R.mipmap.icn_zq : R.mipmap.icn_cw, bg(page.findViewById(LETTER[pick])));
            assertEquals(n < 4 ? BLUE : RED, color(page, TEXT[pick]));
            // The key stays blue whether the pick was right or wrong.
            assertEquals(BLUE, color(page, TEXT[key]));
            assertEquals(View.VISIBLE, page.findViewById(R.id.daanjiexi).getVisibility());
        }
        // The same intent opens a new page list, which must redraw each pick from the stored
        // studentAnswer.
        AnswerActivity again = Phone.open(answer.getIntent());
        for (int n = 0; n < 8; n++) {
            assertEquals(n < 4 ? BLUE : RED, color(item(again.recyclerView, pages[n]), TEXT[n % 4]));
        }
    }

    /** Rule: text splits at <img src="…" width…> tags into text and image paths; a page shows the text and an image per path. */
    @Test
    public void imagesSplitFromText() {
        // The result alternates text and src path; any attributes after src, whether quoted or
        // not, are dropped along with the rest of the tag.
        assertEquals(Arrays.asList("甲", "a.png", "乙", "b.jpg", "丙"), AnswerAdapter.getContentList(
                "甲<img src=\"a.png\" width=\"9\">乙<img src=\"b.jpg\" style='vertical-align:middle' width=8>丙"));
        // A leading tag gives an empty text item before its path, and no empty item follows a
        // trailing tag.
        assertEquals(Arrays.asList("", "a.png"), AnswerAdapter.getContentList("<img src=\"a.png\" width=\"9\">"));
        AnswerActivity answer = firstSection();
        View page = item(answer.recyclerView, 1);
        assertTrue(texts(page).contains(" (单选题) 示例题目 2：观察下图，\n选出最合适的一项。图中共有几个图形？\n"));
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.jiuzhe)).getChildCount());
        page = item(answer.recyclerView, 7);
        // Page 7 is a reading-material page whose image goes into the yueduhaha container instead
        // of jiuzhe.
        assertTrue(texts(page).startsWith("返回\n第1节 逻辑填空\n倒计时\n60\n答题卡\n涂鸦\n字号\n夜间\n错题本\n收藏\n阅读材料 8：请看图。根据图回答问题。\n"));
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.yueduhaha)).getChildCount());
    }

    /** The wrong-book and favourite marks write 1, then 0, to the tapped question. */
    @Test
    public void marks() {
        AnswerActivity answer = firstSection();
        View page = item(answer.recyclerView, 2);
        // Page 2 is question id 3; both marks are set on it, then the favourite on page 3 (id 4),
        // to show that marks stay with their own question.
        click(page.findViewById(R.id.cuotiben));
        click(page.findViewById(R.id.shoucang));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.btn_ctb_sel, bg(page.findViewById(R.id.cuotibentu)));
        assertEquals(R.mipmap.btn_sc_sel, bg(page.findViewById(R.id.shoucang)));
        // flags(3) must still read "1 1" after this tap, and id 4 must read shoucang 1.
        click(item(answer.recyclerView, 3).findViewById(R.id.shoucang));
        assertEquals("1 1 1", flags(3) + " " + ExamControl.getExam(4).shoucang);
        page = item(answer.recyclerView, 2);
        // A second tap on each mark flips it back to 0 and restores the _nor icons.
        click(page.findViewById(R.id.cuotiben));
        click(page.findViewById(R.id.shoucang));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("0 0", flags(3));
        assertEquals(R.mipmap.btn_ctb_nor, bg(page.findViewById(R.id.cuotibentu)));
        assertEquals(R.mipmap.btn_sc_nor, bg(page.findViewById(R.id.shoucang)));
    }

    /**
     * flag is the wrong-book mark and shoucang the favourite, joined as "flag shoucang".
     */
    private static String flags(int id) {
        Exam exam = ExamControl.getExam(id);
        return exam.flag + " " + exam.shoucang;
    }

    /** Countdown, font size menu, doodle layer, night switch and the back question. */
    @Test
    public void pageTools() {
        AnswerActivity answer = firstSection();
        // The clock starts at 60 and counts down one per second: 10 s later it reads 50, and after
        // 50 s more it shows 已超时 instead of 0.
        TextView clock = item(answer.recyclerView, 0).findViewById(R.id.jishi);
        idle(10000);
        assertEquals("50", clock.getText().toString());
        idle(50000);
        assertEquals("已超时", clock.getText().toString());

        // The default night mode is static and process-wide, so it is saved here and restored in
        // finally for the tests that run later.
        int mode = AppCompatDelegate.getDefaultNightMode();
        // Robolectric never destroys earlier tests' activities; AppCompat would recreate them too.
        Collection<WeakReference<AppCompatDelegate>> delegates = ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates");
        delegates.removeIf(d -> d.get() == null || ((Activity) ReflectionHelpers.getField(d.get(), "mHost")).getApplication() != RuntimeEnvironment.getApplication());
        try {
            // The first tap turns night on (day = false), the second turns it off again.
            for (boolean day : new boolean[]{false, true}) {
                click(item(answer.recyclerView, 0).findViewById(R.id.yejian));
                // The default passed to decodeBool is the opposite of the expected value, so a
                // missing key fails the assertion.
                assertEquals(day, MMKV.defaultMMKV().decodeBool("daynight", !day));
                assertEquals(day ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES,
                        AppCompatDelegate.getDefaultNightMode());
                // Switching night mode recreates the activity, so the old reference is stale; this
                // takes the resumed AnswerActivity that is not destroyed.
                for (Activity recreated : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                    answer = recreated instanceof AnswerActivity && !recreated.isDestroyed() ? (AnswerActivity) recreated : answer;
                }
                assertEquals(day ? R.mipmap.btn_yjms_g : R.mipmap.btn_yjms_k,
                        bg(item(answer.recyclerView, 0).findViewById(R.id.yejiantu)));
            }
        } finally {
            AppCompatDelegate.setDefaultNightMode(mode);
        }

        // Menu item n has id n and a two-character title (大号, 中号, 小号); choosing it stores 18, 16
        // or 14 under fontsize and applies that size to the option text.
        for (int n = 0; n < 3; n++) {
            click(item(answer.recyclerView, 0).findViewById(R.id.zihao));
            Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
            assertEquals("大号中号小号".substring(2 * n, 2 * n + 2), menu.getItem(n).getTitle().toString());
            menu.performIdentifierAction(n, 0);
            idle(0);
            assertEquals(18 - 2 * n, MMKV.defaultMMKV().decodeInt("fontsize", 0));
            assertEquals(18 - 2 * n, ((TextView) item(answer.recyclerView, 0).findViewById(R.id.Atext)).getTextSize(), 0);
        }

        click(item(answer.recyclerView, 0).findViewById(R.id.tuya));
        View layer = answer.findViewById(R.id.tuyabuju);
        assertEquals(View.VISIBLE, layer.getVisibility());
        // Each tap on answer_xpc shows the same toast and flips the paint view's mEraser, first to
        // true, then back to false.
        for (boolean eraser : new boolean[]{true, false}) {
            click(answer.findViewById(R.id.answer_xpc));
            assertEquals("再次点击进行切换", ShadowToast.getTextOfLatestToast());
            assertEquals(eraser, ReflectionHelpers.getField(answer.findViewById(R.id.custom_paint_view), "mEraser"));
        }
        click(answer.findViewById(R.id.answer_qx));
        assertEquals(View.GONE, layer.getVisibility());

        // 继续努力 (item 1) is tried first and must leave the page open; item 0 then finishes it. In
        // the other order the second round would run against a page that is already finishing.
        for (int choice = 1; choice >= 0; choice--) {
            answer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("确定现在退出吗", shadowOf(ask).getTitle().toString());
            assertEquals("继续努力", shadowOf(ask).getItems()[1].toString());
            shadowOf(ask).clickOnItem(choice);
            idle(0);
            assertEquals(choice == 0, answer.isFinishing());
        }
    }

    /** The card numbers the chapter's questions five a row, coloured by state; a number goes back to that question, saved as reached. */
    @Test
    public void answerCard() {
        AnswerActivity answer = firstSection();
        // Question 1 (keyed A) is answered right and question 2 wrong, while question 3 stays
        // unanswered, giving the three card states checked below.
        click(item(answer.recyclerView, 0).findViewById(R.id.Aselect));
        click(item(answer.recyclerView, 1).findViewById(R.id.Aselect));
        click(item(answer.recyclerView, 1).findViewById(R.id.datika));
        CardActivity card = follow(answer);
        RecyclerView grid = card.findViewById(R.id.card_rv);
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // One number for each of the 80 questions in section 101.
        assertEquals(80, grid.getAdapter().getItemCount());
        int[] states = {R.mipmap.icn_zq, R.mipmap.icn_cw, R.mipmap.icn_wzt};
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1 + "\n", texts(item(grid, i)));
            assertEquals(states[i], bg(item(grid, i).findViewById(R.id.num)));
        }
        // Tapping number 12 (position 11) returns to page 11 and saves 12 as the reached count,
        // one-based.
        click(item(grid, 11));
        Phone.back(answer, card);
        assertEquals(11, shown(answer));
        assertEquals(12, (int) IndexControl.getIndexByzhangjieId(101).lastnum);
    }
}
