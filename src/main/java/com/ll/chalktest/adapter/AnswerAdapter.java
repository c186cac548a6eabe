/*
 * Binds each Exam question into one list item. It fills an optional passage, the stem, four
 * options and an explanation, and splits HTML image tags so that text goes to a TextView while
 * each image path is loaded with Glide into a new ImageView added to a container. A tap on an
 * option stores the pick as 1–4 through ExamControl and on the Exam, then either hands it to the
 * toNextPage listener (kind 3) or colours it right or wrong against exam.answer. The A–D TextView
 * fields are shared state, rewritten on every bind and read by setAnswer and the no-argument
 * setTextColor. Font size and the day/night flag persist in the default MMKV store and are read
 * back on each bind, and each item runs a 60 s CountDownTimer that is cancelled when its view
 * detaches.
 */
package com.ll.chalktest.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.ll.chalktest.R;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.control.IndexControl;
import com.ll.chalktest.db.model.Exam;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Behaviour depends on two modes: kind, where 3 is the only value the code tests, and isShow,
 * which matters only when kind is 3.
 */
public class AnswerAdapter extends BaseQuickAdapter<Exam, BaseViewHolder> {
    /**
     * Read only on bind when kind is 3. When false, the stored pick is painted with no judging.
     * When true, the pick is judged against the key and the explanation is shown. changeShow
     * updates it and rebinds.
     */
    private boolean isShow=false;
    /**
     * Defaults to 0. Only 3 changes behaviour: it picks the setAnswer overload used on bind, and
     * it routes option taps to mToNextPage when one is set.
     */
    int kind=0;

    public AnswerAdapter(int layoutResId, @Nullable List<Exam> data) {
        super(layoutResId, data);
    }
    public AnswerAdapter(int layoutResId, @Nullable List<Exam> data,int kind) {
        super(layoutResId, data);
        this.kind=kind;
    }
    /**
     * Sets both modes at once. The two-argument form leaves kind at 0 and isShow false, so every
     * pick is judged as soon as it is made.
     */
    public AnswerAdapter(int layoutResId, @Nullable List<Exam> data,int kind,boolean b) {
        super(layoutResId, data);
        this.kind=kind;
        this.isShow=b;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Exam exam) {
        // Takes this holder out of reuse, so the timer and the image views created below stay with
        // one item, and the detach hook can cancel this holder's own timer.
        baseViewHolder.setIsRecyclable(false);
        // Default app-wide store; the listeners below capture this instance and write fontsize and
        // daynight back to it.
        MMKV mmkv = MMKV.defaultMMKV();
        // Counts down 60 s in 1 s ticks and shows whole seconds left, e.g. 59999 ms shows 59. Each
        // item view keeps its own timer, stopped when the view leaves the list.
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000){

            @Override
            public void onTick(long l) {
                baseViewHolder.setText(R.id.jishi,l/1000+"");

            }

            @Override
            public void onFinish() {
               // Runs once the full 60000 ms have elapsed and replaces the number with fixed text.
               baseViewHolder.setText(R.id.jishi,"已超时");
            }
        }.start();
        // onViewDetachedFromWindow reads the timer back under this same key and casts it, so both
        // sides must use R.id.jishi.
        baseViewHolder.itemView.setTag(R.id.jishi, countDownTimer);
        // daynight counts as true when it was never stored; true shows the btn_yjms_g icon. The
        // yejian handler flips the stored value.
        if (mmkv.decodeBool("daynight",true)){
            baseViewHolder.getView(R.id.yejiantu).setBackgroundResource(R.mipmap.btn_yjms_g);
        }else {
            baseViewHolder.getView(R.id.yejiantu).setBackgroundResource(R.mipmap.btn_yjms_k);
        }


        // The ten views that setAllFont resizes. The font picker below captures this array, so a
        // pick resizes this item's views straight away.
        TextView[] fontViews={
                baseViewHolder.getView(R.id.wen),
                baseViewHolder.getView(R.id.jiexi),
                baseViewHolder.getView(R.id.A),
                baseViewHolder.getView(R.id.Atext),
                baseViewHolder.getView(R.id.B),
                baseViewHolder.getView(R.id.Btext),
                baseViewHolder.getView(R.id.C),
                baseViewHolder.getView(R.id.Ctext),
                baseViewHolder.getView(R.id.D),
                baseViewHolder.getView(R.id.Dtext),

        };

        // Letter badges A–D in order; showAnswer indexes this array 0–3, so the order must match
        // optionTexts.
        TextView[] letters={
                baseViewHolder.getView(R.id.A),
                baseViewHolder.getView(R.id.B),
                baseViewHolder.getView(R.id.C),
                baseViewHolder.getView(R.id.D),

        };

        // Option texts A–D in the same order as letters.
        TextView[] optionTexts={

                baseViewHolder.getView(R.id.Atext),

                baseViewHolder.getView(R.id.Btext),

                baseViewHolder.getView(R.id.Ctext),

                baseViewHolder.getView(R.id.Dtext),

        };

        // fontsize falls back to 16 sp when it was never stored; the picker writes only 18, 16 or
        // 14.
        setAllFont(fontViews, mmkv.decodeInt("fontsize",16));

        // isSet counts null and any value other than 1 as unset, so a flag of 2 shows the unmarked
        // icon.
        if (isSet(exam.flag)) {
            baseViewHolder.getView(R.id.cuotibentu).setBackgroundResource(R.mipmap.btn_ctb_sel);
        } else {
            baseViewHolder.getView(R.id.cuotibentu).setBackgroundResource(R.mipmap.btn_ctb_nor);
        }
        if (isSet(exam.shoucang)) {
            baseViewHolder.getView(R.id.shoucang).setBackgroundResource(R.mipmap.btn_sc_sel);
        } else {
            baseViewHolder.getView(R.id.shoucang).setBackgroundResource(R.mipmap.btn_sc_nor);
        }



        // These fields are overwritten on every bind, so they always point at the most recently
        // bound holder. They must be set before setTextColor() and setAnswer below, which read
        // them. The click handlers use the local letters/optionTexts arrays and getView instead, so a tap
        // colours its own item.
        A = baseViewHolder.getView(R.id.A);
        B = baseViewHolder.getView(R.id.B);
        C = baseViewHolder.getView(R.id.C);
        D = baseViewHolder.getView(R.id.D);
        Atext = baseViewHolder.getView(R.id.Atext);
        Btext = baseViewHolder.getView(R.id.Btext);
        Ctext = baseViewHolder.getView(R.id.Ctext);
        Dtext = baseViewHolder.getView(R.id.Dtext);


        // Greys all four options of this item before setAnswer colours at most one of them.
        setTextColor();

        // In kind 3 without isShow, setAnswer(int) paints the pick in the correct style whatever
        // the key. Every other path calls the two-argument overload, which switches on
        // exam.answer, so a null key throws there.
        if (kind==3){
            if (!isShow){
                setAnswer(exam.studentAnswer);
            }else {
                setAnswer(exam.studentAnswer,exam.answer);
                baseViewHolder.getView(R.id.daanjiexi).setVisibility(View.VISIBLE);
            }
        }else {
            setAnswer(exam.studentAnswer,exam.answer);
        }

        // Cleared before images are added, so a later bind of this holder does not stack a second
        // copy of the passage images.
        LinearLayout yuedua= baseViewHolder.getView(R.id.yueduhaha);
        yuedua.removeAllViews();
        // With no passage, yuedu is neither filled nor made visible here, so it keeps its layout
        // visibility.
        if (exam.topquestion!=null){
                    // Text with no "img" goes straight in after removeBr. Otherwise getContentList
                    // splits it into text fragments and image paths.
                    if (exam.topquestion.indexOf("img")==-1){
                baseViewHolder.setText(R.id.yuedu,removeBr(exam.topquestion));
            }else {
                List<String> parts = getContentList(removeBr(exam.topquestion));
                StringBuffer bd=new StringBuffer();
                for (String c : parts) {
                    // A fragment containing ".png" or ".jp" (which covers .jpg and .jpeg) is
                    // treated as an image path, and every other fragment is text.
                    if (c.indexOf(".png")!=-1||c.indexOf(".jp")!=-1){
                        ImageView  iv =new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        iv.setLayoutParams( layoutParams);
                        yuedua.addView(iv);
                        // The path is appended to a fixed remote base, and the wrap_content
                        // ImageView takes the image's own size.
                        Glide.with(getContext())
                        .load("https://cdn.example/android-static/公务员/"+c)

                        .into(iv);
                    }else {
                        bd.append(c);
                    }
                }
                // The text fragments are joined with no separator. The images sit in their own
                // container, not at their original places in the text.
                baseViewHolder.setText(R.id.yuedu,bd);
            }
            baseViewHolder.getView(R.id.yuedu).setVisibility(View.VISIBLE);
        }

        // The header shows the title of the index entry found by exam.fatherid.
        baseViewHolder.setText(R.id.item_title, IndexControl.getIndex(exam.fatherid).title);
        LinearLayout jiuzhe = baseViewHolder.getView(R.id.jiuzhe);
        jiuzhe.removeAllViews();
        // typeid 1 is the only single-choice case. Any other value is handled as a short-answer
        // question: the options are hidden and chakanjiexi is shown.
        if (exam.typeid == 1) {
            if (exam.question.indexOf("img")==-1){
                baseViewHolder.setText(R.id.wen," (单选题) " +removeBr(exam.question));
            }else {
                List<String> parts = getContentList(removeBr(exam.question));
                StringBuffer bd=new StringBuffer();
                for (String c : parts) {
                    if (c.indexOf(".png")!=-1||c.indexOf(".jp")!=-1){
                        ImageView  iv =new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        iv.setLayoutParams( layoutParams);
                        jiuzhe.addView(iv);
                        Glide.with(getContext())
                        .load("https://cdn.example/android-static/公务员/"+c)

                        .into(iv);
                    }else {
                        bd.append(c);
                    }
                }
                baseViewHolder.setText(R.id.wen," (单选题) "+bd);
            }

        } else {
            if (exam.question.indexOf("img")==-1){
                baseViewHolder.setText(R.id.wen," (简答题) " +removeBr(exam.question));
            }else {
                List<String> parts = getContentList(removeBr(exam.question));
                StringBuffer bd=new StringBuffer();
                for (String c : parts) {
                    if (c.indexOf(".png")!=-1||c.indexOf(".jp")!=-1){
                        ImageView  iv =new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        iv.setLayoutParams( layoutParams);
                        jiuzhe.addView(iv);
                        Glide.with(getContext())
                        .load("https://cdn.example/android-static/公务员/"+c)

                        .into(iv);
                    }else {
                        bd.append(c);
                    }
                }
                baseViewHolder.setText(R.id.wen," (简答题) "+bd);
            }
            // With the options hidden, a short-answer question shows its explanation only through
            // the chakanjiexi tap.
            baseViewHolder.getView(R.id.xuanxiang).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.chakanjiexi).setVisibility(View.VISIBLE);
        }


        // Option images are fixed at 80×80; LayoutParams sizes are in pixels. They are added to
        // the tap row itself, next to Atext.
        LinearLayout Aselect= baseViewHolder.getView(R.id.Aselect);
        // A null option leaves Atext as the layout has it.
        if (exam.sel_a!=null){
            if (exam.sel_a.indexOf("img")==-1){
                baseViewHolder.setText(R.id.Atext,removeBr(exam.sel_a));
            }else {
                List<String> parts = getContentList(removeBr(exam.sel_a));
                StringBuffer bd=new StringBuffer();
                for (String c : parts) {
                if (c.indexOf(".png")!=-1||c.indexOf(".jp")!=-1){
                        ImageView  iv =new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(80,80);
                        iv.setLayoutParams( layoutParams);
                        Aselect.addView(iv);
                        Glide.with(getContext())
                        .load("https://cdn.example/android-static/公务员/"+c)

                        .into(iv);
                    }else {
                        bd.append(c);
                    }
                }
                baseViewHolder.setText(R.id.Atext,bd);
            }
        }

        // Same text-and-image handling as option A, for Btext and the Bselect row.
        LinearLayout Bselect= baseViewHolder.getView(R.id.Bselect);
        if (exam.sel_b!=null){
            if (exam.sel_b.indexOf("img")==-1){
                baseViewHolder.setText(R.id.Btext,removeBr(exam.sel_b));
            }else {
                List<String> parts = getContentList(removeBr(exam.sel_b));
                StringBuffer bd=new StringBuffer();
                for (String c : parts) {
                    if (c.indexOf(".png")!=-1||c.indexOf(".jp")!=-1){
                        ImageView  iv =new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(80,80);
                        iv.setLayoutParams( layoutParams);
                        Bselect.addView(iv);
                        Glide.with(getContext())
                        .load("https://cdn.example/android-static/公务员/"+c)

                        .into(iv);
                    }else {
                        bd.append(c);
                    }
                }
                baseViewHolder.setText(R.id.Btext,bd);
            }
        }

        // Same handling as option A, for Ctext and the Cselect row.
        LinearLayout Cselect= baseViewHolder.getView(R.id.Cselect);
        if (exam.sel_c!=null){
            if (exam.sel_c.indexOf("img")==-1){
                baseViewHolder.setText(R.id.Ctext,removeBr(exam.sel_c));
            }else {
                List<String> parts = getContentList(removeBr(exam.sel_c));
                StringBuffer bd=new StringBuffer();
                for (String c : parts) {
                    if (c.indexOf(".png")!=-1||c.indexOf(".jp")!=-1){
                        ImageView  iv =new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(80,80);
                        iv.setLayoutParams( layoutParams);
                        Cselect.addView(iv);
                        Glide.with(getContext())
                        .load("https://cdn.example/android-static/公务员/"+c)

                        .into(iv);
                    }else {
                        bd.append(c);
                    }
                }
                baseViewHolder.setText(R.id.Ctext,bd);
            }
        }

        // Same handling as option A, for Dtext and the Dselect row.
        LinearLayout Dselect= baseViewHolder.getView(R.id.Dselect);
        if (exam.sel_d!=null){
            if (exam.sel_d.indexOf("img")==-1){
                baseViewHolder.setText(R.id.Dtext,removeBr(exam.sel_d));
            }else {
                List<String> parts = getContentList(removeBr(exam.sel_d));
                StringBuffer bd=new StringBuffer();
                for (String c : parts) {
                    if (c.indexOf(".png")!=-1||c.indexOf(".jp")!=-1){
                        ImageView  iv =new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(80,80);
                        iv.setLayoutParams( layoutParams);
                        Dselect.addView(iv);
                        Glide.with(getContext())
                        .load("https://cdn.example/android-static/公务员/"+c)

                        .into(iv);
                    }else {
                        bd.append(c);
                    }
                }
                baseViewHolder.setText(R.id.Dtext,bd);
            }

        }

          // The explanation's images go into daanjiexi. Its visibility is set only by isShow on
          // bind, by option taps and by chakanjiexi.
          LinearLayout daanjiexi= baseViewHolder.getView(R.id.daanjiexi);
        if (exam.explain!=null){
            if (exam.explain.indexOf("img")==-1){
                baseViewHolder.setText(R.id.jiexi,removeBr(exam.explain));
            }else {
                List<String> parts = getContentList(removeBr(exam.explain));
                StringBuffer bd=new StringBuffer();
                for (String c : parts) {
                if (c.indexOf(".png")!=-1||c.indexOf(".jp")!=-1){
                        ImageView  iv =new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        iv.setLayoutParams( layoutParams);
                        daanjiexi.addView(iv);
                        Glide.with(getContext())
                        .load("https://cdn.example/android-static/公务员/"+c)

                        .into(iv);
                    }else {
                        bd.append(c);
                    }
                }
                baseViewHolder.setText(R.id.jiexi,bd);
            }
        }



        // Writes 1 to mark and 0 to unmark in the database, updates the icon, then flips the
        // question's own flag so the next tap does the reverse.
        baseViewHolder.getView(R.id.cuotiben).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSet(exam.flag)){
                    ExamControl.updateCuoti(0,exam.id);
                    baseViewHolder.getView(R.id.cuotibentu).setBackgroundResource(R.mipmap.btn_ctb_nor);
                }else {
                    ExamControl.updateCuoti(1,exam.id);
                    baseViewHolder.getView(R.id.cuotibentu).setBackgroundResource(R.mipmap.btn_ctb_sel);
                }
                // Null counts as unset, so a first tap on a null flag writes 1 to the database and
                // stores 1 on the question.
                exam.flag = isSet(exam.flag) ? 0 : 1;
            }
        });


        // Same toggle pattern as cuotiben for the favourite flag, with a toast each way. Here the
        // icon is on the view that was tapped.
        baseViewHolder.getView(R.id.shoucang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSet(exam.shoucang)){
                    ExamControl.updateShoucang(0,exam.id);
                    baseViewHolder.getView(R.id.shoucang).setBackgroundResource(R.mipmap.btn_sc_nor);
                    ToastUtils.show("已取消收藏");
                }else {
                    ExamControl.updateShoucang(1,exam.id);
                    baseViewHolder.getView(R.id.shoucang).setBackgroundResource(R.mipmap.btn_sc_sel);
                    ToastUtils.show("收藏成功");
                }
                exam.shoucang = isSet(exam.shoucang) ? 0 : 1;
            }
        });


        baseViewHolder.getView(R.id.zihao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Attach-style list anchored to zihao, with an empty icon array. Positions 0, 1
                // and 2 map to 18, 16 and 14 sp.
                new XPopup.Builder(getContext())
                        .atView(baseViewHolder.getView(R.id.zihao))  // 依附于所点击的View
                        .asAttachList(new String[]{"大号", "中号", "小号"}, new int[0],
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {

                                        switch (position){
                                            case 0:
                                                mmkv.encode("fontsize",18);
                                                setAllFont(fontViews,18);
                                                break;
                                            case 1:
                                                mmkv.encode("fontsize",16);
                                                setAllFont(fontViews,16);
                                                break;
                                            case 2:
                                                mmkv.encode("fontsize",14);
                                                setAllFont(fontViews,14);
                                                break;


                                        }
                                        // Rebinds every bound item. Each bind re-reads fontsize
                                        // from MMKV, so other visible items take the new size as
                                        // well.
                                        notifyDataSetChanged();

                                    }
                                })
                        .show();
            }
        });

        // The bound position, captured at bind time, is what the listener receives; a question
        // drawn twice keeps its own place.
        int position = baseViewHolder.getAdapterPosition();




        // Stores the pick as 1–4 for A–D, in the database and on the question, the same numbering
        // setAnswer decodes, so a rebind shows it. In kind 3 with a listener, the pick is marked
        // and handed on without judging. Otherwise it is judged against exam.answer, which must be
        // non-null. On a wrong pick the right option is also highlighted, and the explanation is
        // revealed.
        baseViewHolder.getView(R.id.Aselect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamControl.updateSelect(1,exam.id);
                exam.studentAnswer = 1;
                // Greys all four options of this item first, so only the new pick and, when wrong,
                // the key end up coloured.
                setTextColor(letters,optionTexts);


                // Both conditions are needed. In kind 3 with no listener set, the tap falls
                // through to immediate judging.
                if (kind==3&&mToNextPage!=null){
                    mToNextPage.toChangePage(position,exam,1);
                    // In kind 3 the pick is painted in the correct style whatever the key, so the
                    // result is not revealed here.
                    setTextColor(baseViewHolder.getView(R.id.A),baseViewHolder.getView(R.id.Atext),true);
                }else {
                    boolean right = exam.answer.equals("A");
                    setTextColor(baseViewHolder.getView(R.id.A),baseViewHolder.getView(R.id.Atext),right);
                    baseViewHolder.getView(R.id.daanjiexi).setVisibility(View.VISIBLE);

                    if (!right){
                        // showAnswer maps the key letter to an index, e.g. "C" to 2, and paints
                        // that option in blue beside the red pick.
                        showAnswer(letters,optionTexts, exam.answer);
                    }
                }
            }
                });
        // Same as the A handler, with stored value 2 and letter B.
        baseViewHolder.getView(R.id.Bselect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamControl.updateSelect(2,exam.id);
                exam.studentAnswer = 2;
                setTextColor(letters,optionTexts);
                if (kind==3&&mToNextPage!=null){

                    mToNextPage.toChangePage(position,exam,2);

                    setTextColor(baseViewHolder.getView(R.id.B),baseViewHolder.getView(R.id.Btext),true);
                }else {
                    boolean right = exam.answer.equals("B");
                    setTextColor(baseViewHolder.getView(R.id.B),baseViewHolder.getView(R.id.Btext),right);
                    baseViewHolder.getView(R.id.daanjiexi).setVisibility(View.VISIBLE);
                    if (!right){
                        showAnswer(letters,optionTexts, exam.answer);
                    }
                }
            }
                });
        // Same as the A handler, with stored value 3 and letter C.
        baseViewHolder.getView(R.id.Cselect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamControl.updateSelect(3,exam.id);
                exam.studentAnswer = 3;
                setTextColor(letters,optionTexts);

                if (kind==3&&mToNextPage!=null){


                    mToNextPage.toChangePage(position,exam,3);

                    setTextColor(baseViewHolder.getView(R.id.C),baseViewHolder.getView(R.id.Ctext),true);
                }else {
                    boolean right = exam.answer.equals("C");
                    setTextColor(baseViewHolder.getView(R.id.C),baseViewHolder.getView(R.id.Ctext),right);
                    baseViewHolder.getView(R.id.daanjiexi).setVisibility(View.VISIBLE);

                    if (!right){
                        showAnswer(letters,optionTexts, exam.answer);
                    }
                }
            }
                });

        // Same as the A handler, with stored value 4 and letter D.
        baseViewHolder.getView(R.id.Dselect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamControl.updateSelect(4,exam.id);
                exam.studentAnswer = 4;
                setTextColor(letters,optionTexts);
                if (kind==3&&mToNextPage!=null){


                    mToNextPage.toChangePage(position,exam,4);

                    setTextColor(baseViewHolder.getView(R.id.D),baseViewHolder.getView(R.id.Dtext),true);
                }else {
                    boolean right = exam.answer.equals("D");
                    setTextColor(baseViewHolder.getView(R.id.D),baseViewHolder.getView(R.id.Dtext),right);
                    baseViewHolder.getView(R.id.daanjiexi).setVisibility(View.VISIBLE);

                    if (!right){
                        showAnswer(letters,optionTexts, exam.answer);
                    }
                }
            }
                });
        // The stored daynight value (true when never stored) decides the direction: true switches
        // to night mode with the btn_yjms_k icon. setDefaultNightMode applies to the whole app and
        // can recreate running activities.
        baseViewHolder.getView(R.id.yejian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mmkv.decodeBool("daynight",true)){
                    baseViewHolder.getView(R.id.yejiantu).setBackgroundResource(R.mipmap.btn_yjms_k);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }else {
                    baseViewHolder.getView(R.id.yejiantu).setBackgroundResource(R.mipmap.btn_yjms_g);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                // Nothing writes between the two reads, so this stores the opposite of the value
                // the branch tested.
                mmkv.encode("daynight",!mmkv.decodeBool("daynight",true));
            }
        });

        baseViewHolder.getView(R.id.chakanjiexi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reveals the explanation; nothing here hides it again.
                baseViewHolder.getView(R.id.daanjiexi).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Items are never recycled, so a view that leaves the list is dropped, and its timer with it.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Stops the timer tagged in convert, so it no longer writes into a view that has left the
        // list.
        super.onViewDetachedFromWindow(holder);
        ((CountDownTimer) holder.itemView.getTag(R.id.jishi)).cancel();
    }

    TextView A, B, C, D, Atext, Btext, Ctext, Dtext;
  /**
   * Null until setmToNextPage is called. Kind 3 taps made without it are judged at once.
   */
  toNextPage mToNextPage;

    /**
     * Receives the position captured at bind, the Exam with studentAnswer already set, and the
     * pick as 1–4.
     */
    public interface toNextPage{
        void toChangePage(int position, Exam exam,int select);
    }

    /**
     * Taps read the field at click time, so setting it later also applies to items already bound.
     */
    public void setmToNextPage(toNextPage mToNextPage) {
        this.mToNextPage = mToNextPage;
    }

    /**
     * Replaces only the exact "<br>" form, e.g. "a<br>b" becomes "a\nb"; "<br/>" is left as it is.
     */
    private String removeBr(String content) {
        return
                content.replace("<br>", "\n");


    }

    /**
     * Only a non-null 1 counts as set, e.g. null gives false, 1 gives true and 2 gives false.
     */
    private boolean isSet(Integer num) {
        if (num == null) {
            return false;
        } else return num == 1;

    }

    /**
     * s is the stored pick, 1–4 for A–D, and key is the right letter. right is true only when they
     * match, e.g. key "C" with s 3. A key other than A–D gives false, and a null key throws in the
     * String switch. Any s outside 1–4, such as 0 for no answer, leaves all options grey.
     */
    void setAnswer(int s, String key) {
        boolean right;
        switch (key){
            case "A":
                right = s == 1;
                break;
            case "B":
                right = s == 2;
                break;
            case "C":
                right = s == 3;
                break;
            case "D":
                right = s == 4;
                break;
            default:
                right=false;
                break;
        }
        switch (s) {
            case 1:
                setTextColor(A, Atext, right);
                break;
            case 2:
                setTextColor(B, Btext, right);
                break;
            case 3:
                setTextColor(C, Ctext, right);
                break;
            case 4:
                setTextColor(D, Dtext, right);
                break;
            default:
                setTextColor();
        }
    }
/**
 * Paints the pick in the correct style without looking at any key. This is the kind 3 view before
 * answers are shown. Any s outside 1–4 greys all four options.
 */
void setAnswer(int s) {
        switch (s) {
            case 1:
                setTextColor(A, Atext, true);
                break;
            case 2:
                setTextColor(B, Btext, true);
                break;
            case 3:
                setTextColor(C, Ctext, true);
                break;
            case 4:
                setTextColor(D, Dtext, true);
                break;
            default:
                setTextColor();
        }
    }

    /**
     * SP units, so the size follows the system font scale, e.g. 16 sp is larger at a scale above
     * 1.
     */
    void setFontSize(TextView textView, float tx_size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tx_size);
    }


    /**
     * Works on the shared fields, so it greys only the most recently bound item: the icn_wzt badge
     * with #808080 text.
     */
    void setTextColor() {
        A.setBackgroundResource(R.mipmap.icn_wzt);
        A.setTextColor(Color.parseColor("#808080"));
        Atext.setTextColor(Color.parseColor("#808080"));
        B.setBackgroundResource(R.mipmap.icn_wzt);
        B.setTextColor(Color.parseColor("#808080"));
        Btext.setTextColor(Color.parseColor("#808080"));

        C.setBackgroundResource(R.mipmap.icn_wzt);
        C.setTextColor(Color.parseColor("#808080"));
        Ctext.setTextColor(Color.parseColor("#808080"));

        D.setBackgroundResource(R.mipmap.icn_wzt);
        D.setTextColor(Color.parseColor("#808080"));
        Dtext.setTextColor(Color.parseColor("#808080"));


    }

    /**
     * Same grey as the no-argument form, but on the arrays passed in. tv1 gets the badge and text
     * colour, and tv2 gets the text colour only.
     */
    void setTextColor(TextView[] tv1, TextView[] tv2) {

        for (TextView letter : tv1) {
            letter.setBackgroundResource(R.mipmap.icn_wzt);
            letter.setTextColor(Color.parseColor("#808080"));

        }
        for (TextView tv : tv2) {

            tv.setTextColor(Color.parseColor("#808080"));

        }


    }

    /**
     * true gives the icn_zq badge, a white letter and #125AFF text. false gives the icn_cw badge,
     * a white letter and #F04A19 text.
     */
    void setTextColor(TextView textView, TextView textView2, boolean b) {


        if (b) {
            textView.setBackgroundResource(R.mipmap.icn_zq);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView2.setTextColor(Color.parseColor("#125AFF"));
        } else {
            textView.setBackgroundResource(R.mipmap.icn_cw);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView2.setTextColor(Color.parseColor("#F04A19"));
        }
    }

    /**
     * Applies one size in sp to every view in the array.
     */
    void setAllFont(TextView[] textView, float f) {

        for (TextView view : textView) {
            setFontSize(view, f);

        }

    }

    /**
     * The indexes 0–3 assume tv1 and tv2 are in A–D order. A key outside A–D colours nothing, and
     * a null key throws, as any switch on a null String does.
     */
    void showAnswer(TextView[] tv1, TextView[] tv2,String key) {
switch (key){
    case "A":
        setTextColor(tv1[0],tv2[0], true);
        break;
    case "B":
        setTextColor(tv1[1],tv2[1], true);
        break;
    case "C":
        setTextColor(tv1[2],tv2[2], true);
        break;
    case "D":
        setTextColor(tv1[3],tv2[3], true);
        break;
     }
}

    /**
     * 按图片标签拆分内容，图片项只保留路径
     * @param str
     * @return 文本片段与图片路径组成的列表
     */
    public static List<String> getContentList(String str) {
        // Example: text<img src="p.png" width="20">more gives ["text", "p.png", "more"]. The split
        // on the tag opening yields "text" and p.png" width="20">more, and the tail is then split
        // around " width="20">.
        List<String> strings=new ArrayList<>();
        // That exact attribute text is removed everywhere before splitting, so it cannot appear in
        // any fragment.
        str=str.replace(" style='vertical-align:middle'","");
        String[] array = str.split("<img src=\"");
        for (String a : array) {
            // Fragments with no " width, such as the text before the first tag or a tag without a
            // width, are added whole.
            if (a.indexOf("\" width")!=-1){
                // c runs from the path's closing quote through the first ">", so it holds the rest
                // of the tag.
                String c = a.substring(a.indexOf("\" width"), a.indexOf(">") + 1);
                // split reads c as a regex, and trailing empty strings are dropped, so an image at
                // the very end yields only its path.
                String[] split = a.split(c);
                for (String d : split) {
                    strings.add(d);
                }
            }else {
                strings.add(a);
            }

        }

        return strings;
    }

    /**
     * Rebinds all items, so in kind 3 a true value judges the stored picks and shows the
     * explanations.
     */
    public void changeShow(boolean b) {
        this.isShow=b;
        notifyDataSetChanged();
    }

    /**
     * Returns the base class value unchanged.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);

    }
}
