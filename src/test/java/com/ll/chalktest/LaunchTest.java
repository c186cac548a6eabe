/*
 * Checks the launch flow under Robolectric through Phone. It covers the consent dialog on a fresh
 * install, what agreeing and declining store and open, and the intro pages surviving a recreate.
 * It also covers the one-second splash delay on later launches and the main screen's tabs with its
 * press-back-twice exit. Consent is kept in MMKV under "once", which stays true until the user
 * agrees.
 */
package com.ll.chalktest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ll.chalktest.activity.ShowDocActivity;
import com.ll.chalktest.fragment.SlideFragment;
import com.ll.chalktest.util.AppIntroActivity;
import com.ll.chalktest.util.PermissionsDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ll.chalktest.Phone.click;
import static com.ll.chalktest.Phone.follow;
import static com.ll.chalktest.Phone.idle;
import static com.ll.chalktest.Phone.launcher;
import static com.ll.chalktest.Phone.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * "once" defaults to true when absent, so a fresh install reads as not yet consented; false
     * means 同意 was pressed.
     */
    private static boolean consentStored() {
        return !MMKV.defaultMMKV().decodeBool("once", true);
    }

    /** The dialog holds against back and outside touches, its links open the documents, 同意 stores consent and opens the intro. */
    @Test
    public void agreeingStoresConsentAndOpensTheIntro() {
        Activity splash = open(launcher());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        dialog.onBackPressed();
        // ACTION_OUTSIDE at (-10,-10) imitates a touch beside the dialog window, and with outside
        // cancel turned off the dialog must stay open.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        idle(0);
        assertTrue(dialog.isShowing());

        String[] docs = {"隐私政策", "用户协议"};
        int[] links = {R.id.tv_yinsi, R.id.tv_xieyi};
        // Each link must open ShowDocActivity with its title as the SHOWDOC extra, while the
        // dialog stays up, the splash stays alive and no consent is stored.
        for (int i = 0; i < 2; i++) {
            click(dialog.findViewById(links[i]));
            Intent doc = shadowOf(splash).getNextStartedActivity();
            assertEquals(ShowDocActivity.class.getName(), doc.getComponent().getClassName());
            assertEquals(docs[i], doc.getStringExtra(ShowDocActivity.SHOWDOC));
            assertTrue(dialog.isShowing());
            assertFalse(splash.isFinishing() || consentStored());
        }

        click(dialog.findViewById(R.id.btn_yes));
        assertTrue(consentStored());
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
        assertTrue(follow(splash) instanceof AppIntroActivity);
    }

    /** 不同意 closes the splash, opens nothing and stores nothing. */
    @Test
    public void decliningClosesWithoutStoring() {
        Activity splash = open(launcher());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(consentStored());
    }

    /** Three SlideFragment pages, kept when the screen turns; the start button shows on the last only and opens MainActivity. */
    @Test
    @SuppressWarnings("deprecation")
    public void introPagesThenStarts() {
        Activity splash = open(launcher());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        // Builds the intro from the exact intent the splash started, then recreates it as a screen
        // rotation does. The checks therefore run against restored fragments, not the activity's
        // first page list.
        ActivityController<AppIntroActivity> turned = Robolectric.buildActivity(AppIntroActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        turned.recreate();
        AppIntroActivity intro = turned.get();
        ViewPager pager = intro.findViewById(R.id.intro_pager);
        View start = intro.findViewById(R.id.btn_start);
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            idle(0);
            Fragment shown = null;
            // The adapter marks the current page's fragment as visible to the user, so the
            // fragment carrying that hint is the page on screen.
            for (Fragment f : intro.getSupportFragmentManager().getFragments()) {
                if (f.getUserVisibleHint()) {
                    shown = f;
                }
            }
            assertTrue(shown instanceof SlideFragment);
            assertEquals(i == 2, start.getVisibility() == View.VISIBLE);
        }
        click(start);
        assertTrue(intro.isFinishing());
        assertTrue(follow(intro) instanceof MainActivity);
    }

    /** With consent stored the splash shows no dialog and opens MainActivity after 1 s, not before. */
    @Test
    public void laterLaunchOpensMainAfterOneSecond() {
        MMKV.defaultMMKV().encode("once", false);
        // before and after bracket the time that open() itself moved the clock, so the idles below
        // can be measured from when the splash started.
        long before = SystemClock.uptimeMillis();
        Activity splash = open(launcher());
        long after = SystemClock.uptimeMillis();
        assertNull(ShadowDialog.getLatestDialog());
        // Moves the clock to 999 ms past before. For example, if open took 50 ms, this idles 949
        // ms, one millisecond short of the delay.
        idle(before + 999 - after);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Adds after - before + 1 more. With 50 ms that makes 50 + 949 + 51 = 1050 ms past before,
        // so the one-second delay has surely passed.
        idle(after - before + 1);
        assertTrue(splash.isFinishing());
        assertTrue(follow(splash) instanceof MainActivity);
    }

    /** Three tabs with icons; back warns, a later second press after 3 s only warns again, one within 3 s closes. */
    @Test
    public void tabsAndBackTwiceToLeave() {
        MainActivity main = Phone.launchMain();
        assertTrue(Phone.texts(main.getWindow().getDecorView())
                .contains("[标签] 题库 (图标)\n[标签] 轻松学 (图标)\n[标签] 我的 (图标)\n"));

        for (int press = 1; press <= 2; press++) {
            assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(press, ShadowToast.shownToastCount());
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            // Waiting 3000 ms lets the first press expire, so the second press only warns again.
            // Then 2900 ms keeps the third press inside the 3 s window of the second, and that
            // press closes.
            idle(press == 1 ? 3000 : 2900);
        }
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // There is no third toast, because the closing press finishes without a warning.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
