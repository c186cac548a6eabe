/*
 * Runs the first-launch path end to end under Robolectric. It accepts the consent dialog shown
 * over the launcher activity, pages through every intro slide, taps start and prints the visible
 * text of each screen it reaches. It asserts nothing, but follow fails if a step starts no
 * activity.
 */
package com.ll.chalktest;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ll.chalktest.Phone.click;
import static com.ll.chalktest.Phone.follow;
import static com.ll.chalktest.Phone.idle;

/**
 * The app's start: plays the phone from the manifest's launcher activity on a fresh install and
 * prints each screen. Run it alone: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity splash = Phone.open(Phone.launcher());
        Dialog consent = ShadowDialog.getLatestDialog();
        print("启动页：同意对话框", consent.getWindow().getDecorView());

        click(consent.findViewById(R.id.btn_yes));
        Activity intro = follow(splash);
        ViewPager pager = intro.findViewById(R.id.intro_pager);
        // Paging without animation and then idling renders each slide. The count comes from the
        // adapter, so any added slide is printed too.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            idle(0);
            print("引导页 " + (i + 1), intro.getWindow().getDecorView());
        }

        click(intro.findViewById(R.id.btn_start));
        print("主界面", follow(intro).getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen + " ==\n" + Phone.texts(root));
    }
}
