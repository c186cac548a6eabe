/*
 * Walks the main screen's 轻松学 and 我的 tabs under Robolectric, starting each test from a later
 * launch so the splash goes straight to MainActivity. It checks the home shortcuts into study
 * pages, the study tabs, and the path from category to article list to article. It also checks the
 * totals on 我的, feedback, cache clearing, the two document pages and the about page.
 */
package com.ll.chalktest;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ll.chalktest.activity.ArticleActivity;
import com.ll.chalktest.activity.FeedBackActivity;
import com.ll.chalktest.activity.GuanyuActivity;
import com.ll.chalktest.activity.QsxActivity;
import com.ll.chalktest.activity.ShowDocActivity;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.control.IndexControl;
import com.ll.chalktest.fragment.AdministrativeFragment;
import com.ll.chalktest.fragment.StudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.ll.chalktest.Phone.click;
import static com.ll.chalktest.Phone.follow;
import static com.ll.chalktest.Phone.item;
import static com.ll.chalktest.Phone.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyMineTest {

    /**
     * Returns the first fragment of the given type that the manager holds, and fails the test when
     * there is none.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The main screen with the 我的 tab tapped. */
    private static MainActivity mine() {
        MainActivity main = Phone.launchMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Index 2 is the third tab, 我的. Clicking the tab's view takes the same path as a finger
        // tap.
        click(tabs.getTabAt(2).view);
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shortcuts imageView4..1 on 题库 open 轻松学 at its page 3..0. */
    @Test
    public void homeShortcutsOpenStudyPages() {
        MainActivity main = Phone.launchMain();
        StudyFragment study = find(main.getSupportFragmentManager(), StudyFragment.class);
        int[] shortcuts = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};
        // Starting at 3 makes every check need a real move. The study pager begins at 0, and each
        // step leaves it one page above the page tested next.
        for (int page = 3; page >= 0; page--) {
            // Goes back to the 题库 tab first, so each shortcut has to switch the main pager to
            // index 1 itself.
            main.mViewPager.setCurrentItem(0, false);
            click(main.findViewById(shortcuts[page]));
            assertEquals(1, main.mViewPager.getCurrentItem());
            assertEquals(page, study.viewPager.getCurrentItem());
        }
    }

    /** The four study tabs, also when the page's view is made again; a category opens its articles, a title opens the article's text and image parts. */
    @Test
    public void studyCategoryOpensArticles() {
        MainActivity main = Phone.launchMain();
        StudyFragment study = find(main.getSupportFragmentManager(), StudyFragment.class);
        // Detaching and then attaching destroys and rebuilds the fragment's view. The count of 4
        // shows the tabs are not added twice when the view is made again.
        main.getSupportFragmentManager().beginTransaction().detach(study).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(study).commitNow();
        Phone.idle(0);
        assertEquals(4, ((TabLayout) study.getView().findViewById(R.id.tab_study)).getTabCount());
        assertTrue(texts(study.getView()).startsWith("[标签] 行测资料\n[标签] 申论资料\n[标签] 面试资料\n[标签] 常识资料\n"));
        // The 言语 list lives in the AdministrativeFragment page inside StudyFragment's child
        // manager, not in the activity's manager.
        RecyclerView yanyu = find(study.getChildFragmentManager(), AdministrativeFragment.class)
                .getView().findViewById(R.id.rv1);
        TextView first = item(yanyu, 0).findViewById(R.id.list_title);
        assertEquals("言语理解：逻辑填空的做题方法", first.getText().toString());
        click(first);

        QsxActivity qsx = follow(main);
        assertEquals("言语", text(qsx, R.id.title));
        RecyclerView titles = qsx.findViewById(R.id.qsx_rv);
        assertEquals(3, titles.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // Each row reads as a title starting with 言语理解： followed by a line such as 123人已看.
            assertTrue(texts(item(titles, i)).matches("言语理解：.+\n\\d+人已看\n"));
        }
        click(item(titles, 0).findViewById(R.id.qsx_text));

        ArticleActivity article = follow(qsx);
        assertEquals("言语", text(article, R.id.title));
        assertEquals("言语理解：逻辑填空的做题方法", text(article, R.id.article_title));
        RecyclerView parts = article.findViewById(R.id.art_rv);
        // Only text parts add lines here, because texts skips views that are not visible, such as
        // the image row's gone text view.
        assertEquals("言语理解：逻辑填空的做题方法 第一段：这是一段示例正文。\n第二段：示例内容，供阅读练习使用。\n", texts(parts));
        // Position 1 is the image part, so that row shows its image view and hides its text view.
        View image = item(parts, 1);
        assertEquals(View.VISIBLE, image.findViewById(R.id.art_img).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.art_text).getVisibility());
    }

    /** 我的 totals wrong-book questions and answered questions. */
    @Test
    public void mineShowsTotals() {
        // The two updateCuoti calls must show as 共2道题, and the second arguments of updateLastNum
        // add up to 7 + 3 = 10 for 共10道题.
        ExamControl.updateCuoti(1, 5);
        ExamControl.updateCuoti(1, 900);
        IndexControl.updateLastNum(5, 7);
        IndexControl.updateLastNum(17, 3);
        MainActivity main = mine();
        assertEquals("共2道题", text(main, R.id.cuoti));
        assertEquals("共10道题", text(main, R.id.history));
    }

    /** An empty feedback is refused with a centred toast; a written one is thanked and closes. */
    @Test
    public void feedback() {
        MainActivity main = mine();
        click(main.findViewById(R.id.yjfk));
        FeedBackActivity feedback = follow(main);
        View commit = feedback.findViewById(R.id.tv_commit);
        click(commit);
        assertEquals("亲，您还未写反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("题目很好");
        click(commit);
        assertEquals("反馈成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /** 清理缓存 empties the cache and external cache directories, nested ones too. */
    @Test
    public void clearCache() throws Exception {
        // Marks external storage as mounted so that clearAllCache also empties the external cache
        // directory; when it is not mounted, that directory is skipped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = mine();
        File nested = new File(main.getCacheDir(), "img/a.png");
        // A file inside a subdirectory checks that clearing recurses. Afterwards the cache dir
        // must list nothing, so the emptied img directory has to be removed as well.
        assertTrue(nested.getParentFile().mkdirs() && nested.createNewFile());
        File external = new File(main.getExternalCacheDir(), "b.tmp");
        assertTrue(external.createNewFile());

        click(main.findViewById(R.id.qlhc));
        assertEquals(0, main.getCacheDir().list().length);
        assertFalse(external.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    /** 隐私政策 opens ShowDocActivity loading the privacy address; 用户协议 (the splash's link) loads the agreement. */
    @Test
    public void documents() {
        MainActivity main = mine();
        click(main.findViewById(R.id.yszc));
        ShowDocActivity privacy = follow(main);
        assertEquals("隐私政策", text(privacy, R.id.title));
        // The WebView shadow records the last address loaded, so the page is checked by part of
        // that URL.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl()
                .contains("generalPolicy/currencyPrivacyPolicy"));

        // Opens the agreement page directly, with the same extra that the splash's 用户协议 link puts
        // on its intent.
        ShowDocActivity terms = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ShowDocActivity.class)
                .putExtra(ShowDocActivity.SHOWDOC, "用户协议"));
        assertEquals("用户协议", text(terms, R.id.title));
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl()
                .contains("generalPolicy/userAgreement"));
    }

    /** 关于我们 shows the name and version; the back arrow closes it. */
    @Test
    public void about() {
        MainActivity main = mine();
        click(main.findViewById(R.id.gywm));
        GuanyuActivity about = follow(main);
        assertEquals("关于我们", text(about, R.id.title));
        assertEquals("粉笔公考题库 1.0", text(about, R.id.guanyu));
        // Tapping the arrow must finish the activity on its own, without the system back key.
        click(about.findViewById(R.id.iv_back));
        assertTrue(about.isFinishing());
    }
}
