/*
 * Shows a horizontally paged list of exam questions, one per page, chosen by the kind extra, with
 * a drawing overlay and an answer-card screen. initView builds the adapter for the selected list,
 * restores and records the last-seen page for chapter practice, and wires child-view clicks.
 * Results from CardActivity arrive in onActivityResult, which updates the review flag and the
 * data. Android calls onActivityResult before onResume, and onResume then either installs the
 * answer-and-advance callback or switches the adapter to show answers.
 */
package com.ll.chalktest.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.ll.chalktest.R;
import com.ll.chalktest.adapter.AnswerAdapter;
import com.ll.chalktest.base.BaseActivity;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.control.IndexControl;
import com.ll.chalktest.db.model.Exam;
import com.ll.chalktest.db.model.Index;
import com.ll.chalktest.util.CustomPaintView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.Serializable;
import java.util.List;

public class AnswerActivity extends BaseActivity {
    AnswerAdapter adapter;
    @BindView(R.id.itemrv)
    public RecyclerView recyclerView;
    @BindView(R.id.custom_paint_view)
    CustomPaintView mPaintView;//自定义绘画视图
    @BindView(R.id.tuyabuju)
    LinearLayout tuyabuju;
    /**
     * Eraser toggle: true means the next tap on the eraser button turns erasing on.
     */
    boolean xpcflag = true;//橡皮擦
    /**
     * Index of the page last settled on, read from the first visible child once scrolling stops.
     */
    int currentPosition = 0;//当前页
    /**
     * 0 loads a chapter's questions, 1 and 2 load that chapter's questions filtered by kind, and 3
     * uses a list passed in the intent.
     */
    int kind = 0;
    /**
     * Index id used by onActivityResult to store progress; it is set only in the kind 0 path, so
     * it stays 0 otherwise.
     */
    int id;
    /**
     * Zero-based index of the last exercise question; with ten questions at indices 0 to 9,
     * answering index 9 triggers the submit prompt.
     */
    int timu = 9;//练习题最后一题的位置
    public static final int CARD_REQUEST = 101;//答题卡请求码
    List<Exam> mList;
    /**
     * nList holds the list returned by CardActivity and is kept across results; mmList is the raw,
     * possibly null, value of the latest result.
     */
    List<Exam> nList, mmList;
    /**
     * When true the adapter shows answers and explanations instead of taking selections.
     */
    boolean chakanjiexi = false;

    @Override
    protected void initView() {
        mPaintView.setColor(Color.BLACK);
        mPaintView.setWidth(5);
        Index index = (Index) getIntent().getSerializableExtra("index");
        kind = getIntent().getIntExtra("kind", 0);
        chakanjiexi = getIntent().getBooleanExtra("isshow", false);
        if (kind == 0) {
            adapter = new AnswerAdapter(R.layout.answer_item, ExamControl.getList(index.zhangjieid));
        } else if (kind == 1) {
            // finish() only schedules the close; the adapter below is still built from the empty
            // list.
            if (ExamControl.getList(index.zhangjieid, kind).size() == 0) {
                ToastUtils.show("请先将题目加入错题本");
                finish();
            }
            adapter = new AnswerAdapter(R.layout.answer_item, ExamControl.getList(index.zhangjieid, kind));
        } else if (kind == 2) {
            if (ExamControl.getList(index.zhangjieid, kind).size() == 0) {
                ToastUtils.show("请先将题目加入收藏");
                finish();
            }
            adapter = new AnswerAdapter(R.layout.answer_item, ExamControl.getList(index.zhangjieid, kind));
        } else if (kind == 3) {
            // Unchecked cast of the serialized list; mList is also passed on to CardActivity and
            // updated in place with the chosen answers.
            mList = (List<Exam>) getIntent().getSerializableExtra("list");
            adapter = new AnswerAdapter(R.layout.answer_item, mList, kind, chakanjiexi);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (index != null && kind == 0) {
            id = index.id;
            // lastnum is stored one-based, with 0 meaning no progress; for example, lastnum 4
            // resumes at position 3.
            if (index.lastnum != 0) {
                recyclerView.scrollToPosition(index.lastnum - 1);
            }
        }
        // Makes each fling stop on exactly one question page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // With a full-width item snapped in place, the first child is the current
                        // page.
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                        currentPosition = params.getAbsoluteAdapterPosition();//获取滑动到第一条的索引
                        //更新本章节做到第几题
                        if (kind == 0) {
                            // Stored one-based to match the restore above: settling on position 2
                            // writes 3.
                            IndexControl.updateLastNum(index.id, currentPosition + 1);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Child views must be registered before the adapter reports their clicks to the listener
        // below.
        adapter.addChildClickViewIds(R.id.item_back);
        adapter.addChildClickViewIds(R.id.datika);
        adapter.addChildClickViewIds(R.id.tuya);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_back) {
                    backActivity();
                }
                if (view.getId() == R.id.datika) {
                    Intent intent = new Intent(AnswerActivity.this, CardActivity.class);
                    if (index != null) {
                        intent.putExtra("zhangjieid", index.zhangjieid);
                    }
                    intent.putExtra("card", kind);
                    // mList is null unless kind is 3.
                    intent.putExtra("list", (Serializable) mList);
                    startActivityForResult(intent, CARD_REQUEST);
                }
                if (view.getId() == R.id.tuya) {
                    tuyabuju.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.answer_qx, R.id.answer_xpc})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.answer_qx:
                mPaintView.reset();
                tuyabuju.setVisibility(View.GONE);
                break;
            case R.id.answer_xpc:
                // The first tap enables erasing and the next disables it, alternating from then
                // on.
                if (xpcflag) {
                    mPaintView.setEraser(true);
                } else {
                    mPaintView.setEraser(false);
                }
                xpcflag = !xpcflag;
                ToastUtils.show("再次点击进行切换");
                break;
        }
    }

    private void backActivity() {
        new XPopup.Builder(AnswerActivity.this)
                .asCenterList("确定现在退出吗", new String[]{"确定", "继续努力"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Only the first option closes the screen; the other just
                                // dismisses the dialog.
                                if (position == 0) {
                                    finish();
                                }
                            }
                        })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CARD_REQUEST && resultCode == RESULT_OK) {
            // A missing extra defaults to the first question.
            int position = data.getIntExtra("datika", 0);
            chakanjiexi = data.getBooleanExtra("isshow", false);
            mmList = (List<Exam>) data.getSerializableExtra("nlist");
            // Keeps the previous nList when the card screen returns no list.
            if (mmList != null) {
                nList = mmList;
            }
            recyclerView.scrollToPosition(position);
            // Records progress one-based under id.
            IndexControl.updateLastNum(id, position + 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //返回键弹出退出确认
            backActivity();
            // Skipping super keeps the default back handling from closing the screen, leaving that
            // decision to the dialog.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the adapter's mode follows chakanjiexi after returning from
        // CardActivity.
        if (kind == 3) {
            if (!chakanjiexi) {
                adapter.setmToNextPage(new AnswerAdapter.toNextPage() {
                    @Override
                    public void toChangePage(int position, Exam exam, int select) {
                        // Records the choice in mList so CardActivity receives it, then advances
                        // one page.
                        mList.get(position).studentAnswer = select;
                        recyclerView.scrollToPosition(position + 1);
                        if (position == timu) {
                            //已完成是否提交
                            new XPopup.Builder(AnswerActivity.this)
                                    .asConfirm("提示", "已完成是否提交", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Set before the intent is built so that CardActivity
                                            // opens in answer-review mode.
                                            chakanjiexi = true;
                                            //跳转到答题卡Activity
                                            Intent intent = new Intent(AnswerActivity.this, CardActivity.class);
                                            intent.putExtra("card", kind);
                                            intent.putExtra("list", (Serializable) mList);
                                            intent.putExtra("isshow", chakanjiexi);
                                            startActivityForResult(intent, CARD_REQUEST);
                                        }
                                    })
                                    .show();
                        }
                    }
                });
            } else {
                // Uses the list CardActivity returned, if any, then removes the advance callback
                // so that taps no longer change pages.
                if (nList != null) {
                    adapter.setNewInstance(nList);
                }
                adapter.setmToNextPage(null);
                adapter.changeShow(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
    }
}
