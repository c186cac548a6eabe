/*
 * Puts three SlideFragment pages, each built from a layout resource, into a ViewPager. The start
 * button is shown only while the last page is selected. Clicking it opens MainActivity and
 * finishes this activity, so back does not return to the intro.
 */
package com.ll.chalktest.util;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ll.chalktest.MainActivity;
import com.ll.chalktest.R;
import com.ll.chalktest.base.BaseActivity;
import com.ll.chalktest.fragment.SlideFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro pages shown once after consent; the start button appears on the last page and opens
 * MainActivity.
 */
public class AppIntroActivity extends BaseActivity {
    /**
     * The pages in order. The adapter and the last-page check both read this list, so its size
     * decides which page counts as last.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_intro;
    }

    @Override
    protected void initView() {
        mListFragment.add(new SlideFragment(R.layout.slide_1));
        mListFragment.add(new SlideFragment(R.layout.slide_2));
        mListFragment.add(new SlideFragment(R.layout.slide_3));
        ViewPager viewPager = findViewById(R.id.intro_pager);
        final Button btnStart = findViewById(R.id.btn_start);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // onPageSelected fires only when the page changes, so the button's visibility before any
        // swipe comes from the layout.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the last index is 2, so the button shows at position 2 and is
                // gone at 0 and 1.
                btnStart.setVisibility(position == mListFragment.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AppIntroActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * Serves fragments straight from mListFragment. FragmentPagerAdapter keeps the fragments it
     * creates in the FragmentManager and asks getItem only for positions it has not created yet.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }
    }
}
