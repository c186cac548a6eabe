package com.ll.chalktest.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity;
import com.ll.chalktest.db.control.ContentControl;

public class QsxActivity extends TopActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_qsx;
    }

    private String title;

    @Override
    protected String getTitleText() {
        return title;
    }

    QsxAdapter adapter;

    @BindView(R.id.qsx_rv)
    RecyclerView recyclerView;

    @Override
    protected void initView() {

        // Read before super.initView() so getTitleText returns the extra rather than null from
        // then on. The same string keys the content lookup.
        title = getIntent().getStringExtra("qsx");

        super.initView();

        adapter = new QsxAdapter(R.layout.qsx_item, ContentControl.getContentList(title));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);

    }
}
