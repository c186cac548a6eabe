/*
 * Shows two vertical lists of rows fetched from ContentControl, with each query string also passed
 * to the adapter as its label. Only rv1 and rv4 are looked up in the layout.
 */
package com.ll.chalktest.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.chalktest.R;
import com.ll.chalktest.adapter.ContentAdapter;
import com.ll.chalktest.base.BaseFragment;
import com.ll.chalktest.db.control.ContentControl;

public class InterviewFragment extends BaseFragment {
    private RecyclerView rv1,rv4;
    private ContentAdapter adapter1,adapter4;
    @Override
    protected int getLayoutId(){
        return R.layout.fragment_interview;
    }
    @Override
    protected void initView(View view){
        rv1 = view.findViewById(R.id.rv1);
        rv4 = view.findViewById(R.id.rv4);

        // Two managers are needed because a LinearLayoutManager attaches to only one RecyclerView.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext());

        rv1.setLayoutManager(llm);
        rv4.setLayoutManager(llm2);

        adapter1 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("真题"),"真题");
        rv1.setAdapter(adapter1);
        adapter4 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("模拟题"),"模拟题");
        rv4.setAdapter(adapter4);
    }
}
