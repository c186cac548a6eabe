/*
 * Fills four vertical lists with rows from ContentControl, each shown through a ContentAdapter
 * using the content_main row layout. The base fragment inflates the layout from getLayoutId and
 * hands that view to initView. The layout must hold views rv1 to rv4, since each is looked up and
 * used without a null check.
 */
package com.ll.chalktest.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.chalktest.R;
import com.ll.chalktest.adapter.ContentAdapter;
import com.ll.chalktest.base.BaseFragment;
import com.ll.chalktest.db.control.ContentControl;

public class AdministrativeFragment extends BaseFragment {
    private RecyclerView rv1,rv2,rv3,rv4;
    private ContentAdapter adapter1,adapter2,adapter3,adapter4;
    @Override
    protected int getLayoutId(){
        return R.layout.fragment_administrative;
    }
    @Override
    protected void initView(View view){
        rv1 = view.findViewById(R.id.rv1);
        rv2 = view.findViewById(R.id.rv2);
        rv3 = view.findViewById(R.id.rv3);
        rv4 = view.findViewById(R.id.rv4);

        // Each RecyclerView needs its own LinearLayoutManager, because one manager cannot be
        // attached to two lists at once.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext());
        LinearLayoutManager llm3 = new LinearLayoutManager(getContext());
        LinearLayoutManager llm4 = new LinearLayoutManager(getContext());

        rv1.setLayoutManager(llm);
        rv2.setLayoutManager(llm2);
        rv3.setLayoutManager(llm3);
        rv4.setLayoutManager(llm4);

        adapter1 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("言语"),"言语");
        rv1.setAdapter(adapter1);
        adapter2 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("判断"),"判断");
        rv2.setAdapter(adapter2);
        adapter3 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("资料"),"资料");
        rv3.setAdapter(adapter3);
        // Unlike the first three lists, this one queries with two keys, and only the second key is
        // passed to the adapter as its label.
        adapter4 = new ContentAdapter(R.layout.content_main, ContentControl.getContentList("行测资料","指导"),"指导");
        rv4.setAdapter(adapter4);
    }
}
