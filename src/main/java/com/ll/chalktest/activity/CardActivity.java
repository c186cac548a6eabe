/*
 * Shows an answer sheet as a five-column grid of questions and, in review mode, a score and two
 * review buttons. initView reads the intent extras to pick the question source, fills the grid
 * and, when reviewing, grades the passed list. Every tap builds an intent, sets it with RESULT_OK
 * and finishes. The caller gets back which question to open ("datika"), whether to show answers
 * ("isshow") and, for the wrong-answer review, the wrong questions ("nlist").
 */
package com.ll.chalktest.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ll.chalktest.R;
import com.ll.chalktest.adapter.CardAdapter;
import com.ll.chalktest.base.TopActivity;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.model.Exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardActivity extends TopActivity {

    CardAdapter adapter;

    @BindView(R.id.card_rv)
    RecyclerView recyclerView;

    @Override
    protected String getTitleText() {
        return "答题卡";
    }

    @Override
    protected void initView() {
        super.initView();

        // A missing chapter id reads as 0, and the item-click handler then leaves that extra out
        // of the result.
        int id = getIntent().getIntExtra("zhangjieid",0);

        int card = getIntent().getIntExtra("card",0);

        isShow = getIntent().getBooleanExtra("isshow",false);

        list = (List<Exam>) getIntent().getSerializableExtra("list");

        // card picks the source: 0 loads every question of the chapter, 3 uses the list passed in
        // the intent together with the review flag, and any other value loads the chapter filtered
        // by card.
        if(card == 0){

            adapter = new CardAdapter(R.layout.card_item,ExamControl.getList(id));
        }else if(card == 3){

            adapter = new CardAdapter(R.layout.card_item,list,card,isShow);
        }else{

            adapter = new CardAdapter(R.layout.card_item,ExamControl.getList(id,card));
        }

        // Each question's stored answer letter is checked against the student's choice. Example: a
        // list of 5 with 3 right shows "3/5" and leaves the 2 wrong ones in newlist. Outside
        // review mode newlist stays empty.
        if(isShow){

            int correct = 0;
            for(Exam e:list){

                if(isTrue(e.answer,e.studentAnswer)){

                    correct = correct+1;
                }else{

                    newlist.add(e);
                }
            }

            zq.setText(correct+"/"+list.size());
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.VISIBLE);
        }else{

            linearLayout.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
        }


        recyclerView.setLayoutManager(new GridLayoutManager(CardActivity.this,5));

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                Intent intent = new Intent(CardActivity.this,AnswerActivity.class);

                intent.putExtra("datika",position);

                if(id!=0)
                    intent.putExtra("zhangjieid",id);

                intent.putExtra("isshow",isShow);

                // The result goes back to the activity that started this one for a result, and
                // finish closes the sheet so that caller can act on it.
                setResult(Activity.RESULT_OK,intent);

                finish();

            }
        });

        ctjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CardActivity.this,AnswerActivity.class);

                intent.putExtra("datika",0);

                intent.putExtra("isshow",true);

                // Sends the wrong questions gathered in initView, with position 0 and answers
                // shown.
                intent.putExtra("nlist",(Serializable) newlist);

                setResult(Activity.RESULT_OK,intent);

                finish();
            }
        });

    }

    @OnClick({R.id.qbjx})
    void onClick(View view){

        switch (view.getId()){

            case R.id.qbjx:

                Intent intent = new Intent(CardActivity.this,AnswerActivity.class);

                // Full review starts at position 0 with answers shown, and no question list is
                // attached.
                intent.putExtra("datika",0);

                intent.putExtra("isshow",true);

                setResult(Activity.RESULT_OK,intent);

                finish();

                break;
            default:
                break;
        }
    }

    // Answer letters A-D correspond to student answers 1-4
    private boolean isTrue(String answer,int stu_answer){

        // An answer other than A to D leaves b false, so such a question counts as wrong.
        boolean b = false;

        switch (answer){

            case "A":

                if(stu_answer==1){

                    b = true;
                }
                break;

            case "B":

                if(stu_answer==2){

                    b = true;
                }
                break;

            case "C":

                if(stu_answer==3){

                    b = true;
                }
                break;

            case "D":

                if(stu_answer==4){

                    b = true;
                }
                break;
        }

        return b;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card;
    }

    @BindView(R.id.cj)
    LinearLayout linearLayout;

    @BindView(R.id.cj2)
    LinearLayout linearLayout2;

    @BindView(R.id.zq)
    TextView zq;

    @BindView(R.id.ctjx)
    TextView ctjx;

    @BindView(R.id.qbjx)
    TextView qbjx;


    boolean isShow;

    List<Exam> list;

    /**
     * Holds the wrong questions found while grading, which the ctjx button sends as "nlist".
     */
    List<Exam> newlist = new ArrayList<>();

}
