/*
 * Expandable chapter list in which each row holds a nested RecyclerView of sub-items, rebuilt from
 * IndexControl.getItemIndex on every bind. kindflag picks the mode and is passed both to the child
 * adapter and to AnswerActivity. At most one row is open: setOpenList records a position and flag
 * and redraws everything, and convert compares each row's position with openP. Sub-item taps work
 * only in the open row.
 */
package com.ll.chalktest.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.chalktest.R;
import com.ll.chalktest.activity.AnswerActivity;
import com.ll.chalktest.db.control.IndexControl;
import com.ll.chalktest.db.model.Index;

import java.util.List;

public class IndexAdapter extends BaseQuickAdapter<Index, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it holds the child adapter of whichever row was bound last.
     */
    ItemAdapter adapter;
    boolean isOpen=false;
    /**
     * openP starts at -1, which matches no position, so every row starts collapsed.
     */
    int openP=-1,kindflag = 0;
    List<Index> data;
    public IndexAdapter(int layoutResId, @Nullable List<Index> data) {
        super(layoutResId, data);
        this.data=data;
    }
    public IndexAdapter(int layoutResId, @Nullable List<Index> data, int kindflag) {
        super(layoutResId, data);
        this.data=data;
        this.kindflag=kindflag;
    }

    @Override
    protected void convert(BaseViewHolder helper, Index item) {
        RecyclerView rec=helper.getView(R.id.childrv);
        // A new layout manager and child adapter are created on every bind, and each child adapter
        // runs its own queries.
        rec.setLayoutManager(new LinearLayoutManager(getContext()));
        rec.setNestedScrollingEnabled(false);
        helper.setText(R.id.indextitle, item.title);
        if(kindflag == 1){ //错题集
            helper.setVisible(R.id.lastnum, false);
            adapter = new ItemAdapter(R.layout.index_item, IndexControl.getItemIndex(item.zhangjieid),1);
        }else if(kindflag == 2){   //收藏
            helper.setVisible(R.id.lastnum, false);
            adapter = new ItemAdapter(R.layout.index_item, IndexControl.getItemIndex(item.zhangjieid),2);
        }else{
            // In normal mode the row shows done over total; for example, selectLastNum returning 3
            // with num 10 gives "3/10". The other modes hide that count.
            helper.setVisible(R.id.wc, true);
            helper.setText(R.id.lastnum, IndexControl.selectLastNum(item.zhangjieid)+"/"+item.num);
            adapter = new ItemAdapter(R.layout.index_item, IndexControl.getItemIndex(item.zhangjieid));
        }
        rec.setAdapter(adapter);
        if(helper.getAdapterPosition() == openP){
            // setOpenList with flag false on the open position collapses that row while keeping it
            // as openP.
            if(!isOpen){
                helper.getView(R.id.childrv).setVisibility(View.GONE);
                helper.getView(R.id.select).setBackgroundResource(R.mipmap.icn_xh);
            }else{
                helper.getView(R.id.select).setBackgroundResource(R.mipmap.icn_xl);
                helper.setVisible(R.id.childrv, true);
                // The click listener goes only on the expanded row's child adapter; collapsed rows
                // hide their children anyway.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Index index = (Index)adapter.getItem(position);
                        Intent intent = new Intent(getContext(),AnswerActivity.class);
                        intent.putExtra("index",index);
                        intent.putExtra("kind",kindflag);
                        getContext().startActivity(intent);
                    }
                });
            }
        }else{
            helper.getView(R.id.childrv).setVisibility(View.GONE);
            helper.getView(R.id.select).setBackgroundResource(R.mipmap.icn_xh);
        }
    }
    /**
     * notifyDataSetChanged rebinds every row, so each call rebuilds all child lists and queries
     * again.
     */
    public void setOpenList(int position,boolean flag){
        openP=position;
        isOpen=flag;
        notifyDataSetChanged();
    }
}
