/*
 * Home tab: a list of index rows that expand and collapse on tap, plus shortcut views that start
 * practice screens or jump into the study tabs. ButterKnife binds recyclerView and routes all
 * eight shortcut clicks to onClick, and initView builds the adapter from
 * IndexControl.getMainIndex. Which row is open is tracked by currentOpenPosition and isOpen on
 * this fragment instance only. toFragment reaches into MainActivity's pager and into
 * StudyFragment's inner pager, so both must exist when an image shortcut is tapped.
 */
package com.ll.chalktest.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ll.chalktest.MainActivity;
import com.ll.chalktest.R;
import com.ll.chalktest.activity.AnswerActivity;
import com.ll.chalktest.activity.CuotiActivity;
import com.ll.chalktest.activity.ShoucangActivity;
import com.ll.chalktest.adapter.IndexAdapter;
import com.ll.chalktest.base.BaseFragment;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.control.IndexControl;
import com.ll.chalktest.db.model.Exam;
import com.ll.chalktest.db.model.Index;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    IndexAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * -1 means no row has been tapped yet.
     */
    int currentOpenPosition = -1;
    boolean isOpen = true;


    @OnClick({R.id.imageView1,R.id.imageView2,R.id.imageView3,R.id.imageView4,R.id.lntj,R.id.ctcl,R.id.mrtx,R.id.sc})
    void onClick(View view){
        switch (view.getId()) {
            //随机刷题10道题目
            case R.id.mrtx:
                List<Exam> list = ExamControl.getList();
                List<Exam> list2 = new ArrayList<>();
                // The ten draws are independent, so the same question can appear twice. random()
                // yields indices 0 to 999, so the list must hold at least 1000 items.
                for(int i = 0;i < 10;i++){
                    Exam item = list.get(random());
                    // The reset is applied to the element object taken from the list itself, and a
                    // repeated draw adds that same object again.
                    item.studentAnswer = -1;//清空作答
                    list2.add(item);
                }
                Intent i = new Intent(getContext(), AnswerActivity.class);
                // An ArrayList is Serializable, so the cast holds. AnswerActivity receives the ten
                // items together with a kind value of 3.
                i.putExtra("list",(Serializable)list2);
                i.putExtra("kind",3);
                startActivity(i);
                break;
            case R.id.ctcl:
                startActivity(new Intent(getActivity(), CuotiActivity.class));
                break;
            case R.id.lntj:
                // Looks up one Index by the fixed id 4001 and passes it to AnswerActivity under
                // the key "index".
                Index index = IndexControl.getIndexByzhangjieId(4001);
                Intent intent = new Intent(getContext(), AnswerActivity.class);
                intent.putExtra("index",index);
                startActivity(intent);
                break;
            case R.id.sc:
                startActivity(new Intent(getContext(),ShoucangActivity.class));
                break;
            case R.id.imageView1:
                toFragment(0);
                break;
            case R.id.imageView2:
                toFragment(1);
                break;
            case R.id.imageView3:
                toFragment(2);
                break;
            case R.id.imageView4:
                toFragment(3);
                break;
        }
    }
    /**
     * index is a page position inside StudyFragment, 0 to 3 in the order its pages are added. The
     * outer pager is moved to page 1 first. Then every fragment in the parent manager is checked,
     * and any StudyFragment found has its inner pager set, so if none is attached only the outer
     * page changes.
     */
    void toFragment(int index){
        ((MainActivity) getActivity()).mViewPager.setCurrentItem(1);
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof StudyFragment) {
                ((StudyFragment) fragment).viewPager.setCurrentItem(index);
            }
        }
    }
    @Override
    protected int getLayoutId(){
        return R.layout.fragment_home;
    }
    @Override
    protected void initView(View view){
        mAdapter = new IndexAdapter(R.layout.index_main, IndexControl.getMainIndex());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the open row closes it, while tapping any other row, or the same row
                // after it was closed, opens that row. Example: a tap on row 2 opens it and a
                // second tap closes it. A third tap opens it again, because isOpen is now false.
                if(currentOpenPosition == position && isOpen){
                    isOpen = false;
                    mAdapter.setOpenList(currentOpenPosition,false);
                }else{
                    isOpen = true;
                    mAdapter.setOpenList(position,true);
                }
                // The whole list is redrawn so every row re-reads its open state, and the position
                // is then kept for comparison on the next tap.
                mAdapter.notifyDataSetChanged();
                currentOpenPosition = position;
            }
        });
    }
    @Override
    public void onResume(){
        super.onResume();
        // Rebinds every visible row each time the fragment resumes, for example after returning
        // from an activity started here.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Math.random() lies in [0,1), so multiplying by 1000 and truncating gives 0 to 999 and never
     * 1000.
     */
    private int random(){
        return (int)(Math.random()*1000);
    }
}
