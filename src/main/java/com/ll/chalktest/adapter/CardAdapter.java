/*
 * Colours the numbered cells of an answer card for a list of Exam questions. Each cell shows its
 * 1-based position on a background meaning unanswered, correct or wrong. kind 3 with isshow false
 * marks every answered question with the correct icon without checking it. Any other combination
 * compares the stored answer letter with studentAnswer.
 */
package com.ll.chalktest.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.chalktest.R;
import com.ll.chalktest.db.model.Exam;

import java.util.List;

public class CardAdapter extends BaseQuickAdapter<Exam, BaseViewHolder> {
    /**
     * The two-argument constructor leaves kind 0 and isshow false, which means graded display.
     */
    int kind=0;
    boolean isshow=false;
    public CardAdapter(int layoutResId, @Nullable List<Exam> data) {
        super(layoutResId, data);
    }
    public CardAdapter(int layoutResId, @Nullable List<Exam> data,int kind,boolean isshow) {
        super(layoutResId, data);
        this.kind=kind;
        this.isshow=isshow;
    }

    @Override
    protected void convert(BaseViewHolder helper, Exam item) {
        // Numbered by the bound position, so a question drawn twice still gets its own number.
        helper.setText(R.id.num,""+(helper.getAdapterPosition()+1));
        if(kind!=3){
            // studentAnswer -1 means unanswered and gets the grey text on the neutral icon.
            if(item.studentAnswer ==-1){
                helper.getView(R.id.num).setBackgroundResource(R.mipmap.icn_wzt);
                helper.setTextColor(R.id.num, Color.parseColor("#808080"));
            }else{
                if(isTrue(item.answer, item.studentAnswer)){
                    helper.getView(R.id.num).setBackgroundResource(R.mipmap.icn_zq);
                    helper.setTextColor(R.id.num, Color.WHITE);
                }else{
                    helper.getView(R.id.num).setBackgroundResource(R.mipmap.icn_cw);
                    helper.setTextColor(R.id.num, Color.WHITE);
                }
            }
        }else {
            if (!isshow) {
                    if (item.studentAnswer == -1) {
                        helper.getView(R.id.num).setBackgroundResource(R.mipmap.icn_wzt);
                        helper.setTextColor(R.id.num, Color.parseColor("#808080"));
                    } else {
                        helper.getView(R.id.num).setBackgroundResource(R.mipmap.icn_zq);
                        helper.setTextColor(R.id.num, Color.WHITE);
                    }
            } else {
                // Here unanswered cells are graded too: -1 matches no letter, so isTrue returns
                // false and the cell shows the wrong icon.
                if(isTrue(item.answer, item.studentAnswer)){
                    helper.getView(R.id.num).setBackgroundResource(R.mipmap.icn_zq);
                    helper.setTextColor(R.id.num, Color.WHITE);
                }else{
                    helper.getView(R.id.num).setBackgroundResource(R.mipmap.icn_cw);
                    helper.setTextColor(R.id.num, Color.WHITE);
                }
            }
        }
    }
    /**
     * Maps letters A to D onto choices 1 to 4; for example, answer "C" with myanswer 3 returns
     * true. A lowercase or any other letter returns false. A null answer throws
     * NullPointerException, as any switch on a null String does.
     */
    private boolean isTrue(String answer,int myanswer){
        switch(answer){
            case "A":
                return myanswer==1;
            case "B":
                return myanswer==2;
            case "C":
                return myanswer==3;
            case "D":
                return myanswer==4;
        }
        return false;
    }
}
