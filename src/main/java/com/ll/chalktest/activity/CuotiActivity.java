/*
 * Lists the question index for the wrong-answer book as expandable rows, using IndexAdapter in
 * mode 1. If no question has flag 1, it shows a toast but still builds the list. Tapping a row
 * opens it, or closes it if it is the row already open, and then redraws the whole list.
 */
package com.ll.chalktest.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.ll.chalktest.R;
import com.ll.chalktest.adapter.IndexAdapter;
import com.ll.chalktest.base.TopActivity;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.control.IndexControl;

public class CuotiActivity extends TopActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_cuoti;
    }

    @BindView(R.id.cuoti_rv)
    RecyclerView rv;

    IndexAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();

        if(ExamControl.getCountByFlag(1)==0){

            ToastUtils.show("暂时没有错题，可以先将错题加入错题本");
        }

        mAdapter = new IndexAdapter(R.layout.index_main, IndexControl.getMainIndex(), 1);
        rv.setAdapter(mAdapter);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        rv.setNestedScrollingEnabled(false);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // currentOpenPosition starts at -1 and isOpen at true, so the first tap always
                // opens a row. Example: tapping 2 opens it; tapping 2 again closes it and sets
                // isOpen false; a third tap on 2 opens it again.
                if(currentOpenPosition == position && isOpen){

                    isOpen = false;

                    mAdapter.setOpenList(currentOpenPosition,false);


                }else{

                    isOpen = true;

                    mAdapter.setOpenList(position,true);

                }

                // A full redraw lets every row show its changed open state.
                mAdapter.notifyDataSetChanged();

                currentOpenPosition = position;



            }
        });

    }

    @Override
    protected String getTitleText() {
        return "错题重练";
    }

    int currentOpenPosition = -1;

    boolean isOpen = true;

}
