/*
 * Builds three vertical lists whose rows come from ContentControl.getContentList, with the same
 * string used as the query key and as the adapter's label for each list. The layout must contain
 * rv1, rv2 and rv3, and the field rv holds rv1.
 */
package com.ll.chalktest.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.chalktest.R;
import com.ll.chalktest.adapter.ContentAdapter;
import com.ll.chalktest.base.BaseFragment;
import com.ll.chalktest.db.control.ContentControl;

public class ExpoundingFragment extends BaseFragment {
    private RecyclerView rv,rv2,rv3;
    private ContentAdapter adapter1,adapter2,adapter3;
    @Override
    protected int getLayoutId(){
        return R.layout.fragment_expounding;
    }
    @Override
    protected void initView(View view){
        rv = view.findViewById(R.id.rv1);
        rv2 = view.findViewById(R.id.rv2);
        rv3 = view.findViewById(R.id.rv3);

        // Each list gets a separate manager, as a LinearLayoutManager can belong to only one
        // RecyclerView.
        LinearLayoutManager llm1 = new LinearLayoutManager(getContext());
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext());
        LinearLayoutManager llm3 = new LinearLayoutManager(getContext());

        rv.setLayoutManager(llm1);
        rv2.setLayoutManager(llm2);
        rv3.setLayoutManager(llm3);

        adapter1 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("申论指导"),"申论指导");
        rv.setAdapter(adapter1);
        adapter2 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("热点时评"),"热点时评");
        rv2.setAdapter(adapter2);
        adapter3 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("申论范文"),"申论范文");
        rv3.setAdapter(adapter3);
    }
}
