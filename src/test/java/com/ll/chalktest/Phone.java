package com.ll.chalktest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone for the start and the tests: opens activities as Android would and reads the
 * screen as a person would see it.
 */
public final class Phone {

    private Phone() {
    }

    /** The launcher's intent, as the home screen sends it. */
    public static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A later launch: consent is stored, so the splash opens the main screen after 1 s. */
    public static MainActivity launchMain() {
        MMKV.defaultMMKV().encode("once", false);
        Activity splash = open(launcher());
        idle(1000);
        return (MainActivity) follow(splash);
    }

    /** Starts the activity that the intent names and lets it settle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens what the activity started last; fails when it started nothing. */
    public static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return open(intent);
    }

    /** Returns from top, which finished, to below as Android does: below gets the result, then resumes. */
    public static void back(Activity below, Activity top) {
        if (!top.isFinishing()) {
            throw new AssertionError(top.getClass().getSimpleName() + " did not finish");
        }
        ShadowActivity shadow = shadowOf(below);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent,
                shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(below);
        idle(0);
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view and lets the click's work run. */
    public static void click(View view) {
        view.performClick();
        idle(0);
    }

    /** The item view at a list position, laid out. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no item at " + position);
        }
        return holder.itemView;
    }

    /** The visible text under root, one line a view, tabs as [标签] lines. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                out.append("[标签] ").append(tabs.getTabAt(i).getText())
                        .append(tabs.getTabAt(i).getIcon() != null ? " (图标)" : "").append('\n');
            }
            return;
        }
        if (view instanceof ViewPager) {
            // Only the page on screen, not the ones kept beside it.
            ViewPager pager = (ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    collect(pager.getChildAt(i), out);
                }
            }
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
