/*
 * Study tab: a ViewPager with four child fragments and a TabLayout that mirrors its pages.
 * initView rebuilds the page list, attaches a pager adapter over the child fragment manager, and
 * then names the tabs. HomeFragment.toFragment selects pages by position, so the order in which
 * pages are added here decides what those positions mean.
 */
package com.ll.chalktest.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ll.chalktest.R;
import com.ll.chalktest.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseFragment {

    @BindView(R.id.tab_study)
    TabLayout tabLayout;
    @BindView(R.id.page_study)
    public ViewPager viewPager;
    private List<Fragment> mListFragment = new ArrayList<>();
    @Override
    protected int getLayoutId(){
        return R.layout.fragment_study;
    }
    @Override
    protected void initView(View view){

        //创建数据集
        // initView runs again when the view is made anew, so the pages start over from none.
        mListFragment.clear();
        mListFragment.add(new AdministrativeFragment());
        mListFragment.add(new ExpoundingFragment());
        mListFragment.add(new InterviewFragment());
        mListFragment.add(new KnowledgeFragment());

        // The child manager scopes the pages to this fragment. FragmentPagerAdapter reuses a page
        // already held there under its tag instead of calling getItem again.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager creates one tab per page, so indices 0 to 3 exist only because four
        // pages were added above. The titles must be set after that call, which rebuilds the tabs.
        tabLayout.getTabAt(0).setText("行测资料");
        tabLayout.getTabAt(1).setText("申论资料");
        tabLayout.getTabAt(2).setText("面试资料");
        tabLayout.getTabAt(3).setText("常识资料");
    }

    private class MyPagerAdapter extends FragmentPagerAdapter{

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
