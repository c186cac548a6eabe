/*
 * Fills three vertical lists in the knowledge layout from ContentControl, and passes each query
 * string to ContentAdapter as its label as well. Views rv1, rv2 and rv4 must exist in that layout,
 * and rv3 is never looked up.
 */
package com.ll.chalktest.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.chalktest.R;
import com.ll.chalktest.adapter.ContentAdapter;
import com.ll.chalktest.base.BaseFragment;
import com.ll.chalktest.db.control.ContentControl;

public class KnowledgeFragment extends BaseFragment {
    private RecyclerView rv1,rv2,rv4;
    private ContentAdapter adapter1,adapter2,adapter4;
    @Override
    protected int getLayoutId(){
        return R.layout.fragment_knowledge;
    }
    @Override
    protected void initView(View view){
        rv1 = view.findViewById(R.id.rv1);
        rv2 = view.findViewById(R.id.rv2);
        rv4 = view.findViewById(R.id.rv4);

        // Each list gets its own manager, because one LinearLayoutManager cannot be shared between
        // RecyclerViews.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext());
        LinearLayoutManager llm4 = new LinearLayoutManager(getContext());

        rv1.setLayoutManager(llm);
        rv2.setLayoutManager(llm2);
        rv4.setLayoutManager(llm4);

        adapter1 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("法律常识"),"法律常识");
        rv1.setAdapter(adapter1);
        adapter2 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("时事政治"),"时事政治");
        rv2.setAdapter(adapter2);
        adapter4 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("常识其他"),"常识其他");
        rv4.setAdapter(adapter4);
    }
}
