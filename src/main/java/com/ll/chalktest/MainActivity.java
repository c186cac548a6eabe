/*
 * Builds the app's three-page home screen and handles exit. initView fills a fragment list and
 * hands it to a pager adapter that reads pages straight from that list. It then links the tab bar
 * to the pager, so the tabs exist before their icons and labels are set. onKeyDown turns the back
 * key into a two-press exit using the hasPressedBack flag, which a delayed task clears.
 */
package com.ll.chalktest;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ll.chalktest.base.BaseActivity;
import com.ll.chalktest.fragment.HomeFragment;
import com.ll.chalktest.fragment.MineFragment;
import com.ll.chalktest.fragment.StudyFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_page)
    public ViewPager mViewPager;
    /**
     * Shared between initView and MyPagerAdapter; the order of the fragments in this list fixes
     * which page each tab shows.
     */
    private List<Fragment> mListFragment = new ArrayList<>();
    /**
     * True for three seconds after the first back press; a second press inside that window
     * finishes the activity.
     */
    private boolean hasPressedBack;

    @Override
    protected void initView() {
        mListFragment.add(new HomeFragment());
        mListFragment.add(new StudyFragment());
        mListFragment.add(new MineFragment());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(myPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0..2) below only finds
        // tabs because three fragments were added first.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.getTabAt(0).setIcon(R.drawable.bottom_1).setText("题库");
        tabLayout.getTabAt(1).setIcon(R.drawable.bottom_2).setText("轻松学");
        tabLayout.getTabAt(2).setIcon(R.drawable.bottom_3).setText("我的");
    }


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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //实现按两次返回键退出App的功能
            if (!hasPressedBack) {
                hasPressedBack = true;
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
                // A Handler with no looper argument binds to the current thread's looper; the
                // reset runs 3000 ms later, so presses at 0 s and 2 s exit, while a second press
                // at 4 s shows the toast again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hasPressedBack = false;
                    }
                }, 1000 * 3);
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
