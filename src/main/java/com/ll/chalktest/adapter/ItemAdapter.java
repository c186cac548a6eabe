/*
 * Renders the sub-items inside an IndexAdapter row. In mode 0 the count shows progress as lastnum
 * over num, for example "4/20", along with the ywc marker. Modes 1 and 2 show a per-item count
 * from ExamControl followed by 道, queried on each bind.
 */
package com.ll.chalktest.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.chalktest.R;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.model.Index;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<Index, BaseViewHolder> {
    /**
     * The two-argument constructor leaves mode 0; this is the form IndexAdapter uses in normal
     * mode.
     */
    int kindflag = 0;
    public ItemAdapter(int layoutResId, @Nullable List<Index> data) {
        super(layoutResId, data);
    }
    public ItemAdapter(int layoutResId, @Nullable List<Index> data, int kindflag) {
        super(layoutResId, data);
        this.kindflag=kindflag;
    }

    @Override
    protected void convert(BaseViewHolder helper, Index item) {
        helper.setText(R.id.itemtitle, item.title);
        if(kindflag == 0){  //正常
            helper.setText(R.id.itemlastnum, item.lastnum+"/"+item.num);
            helper.setVisible(R.id.ywc, true);
        }else if(kindflag == 1){
            helper.setText(R.id.itemlastnum, ExamControl.getCuoti(1,item.zhangjieid)+"道");
        }else if(kindflag == 2){
            helper.setText(R.id.itemlastnum, ExamControl.getShoucang(1,item.zhangjieid)+"道");
        }
    }
}
