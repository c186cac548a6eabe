/*
 * Lists Content titles; tapping a title opens QsxActivity with the adapter's kind string under the
 * "qsx" extra. Every row sends the same kind rather than anything from its own item, so all titles
 * open the same screen. With the two-argument constructor, kind stays null.
 */
package com.ll.chalktest.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.chalktest.R;
import com.ll.chalktest.activity.QsxActivity;
import com.ll.chalktest.db.model.Content;

import java.util.List;

public class ContentAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {
    private String kind;

    public ContentAdapter(int layoutResId, @Nullable List<Content> data) {
        super(layoutResId, data);
    }
    public ContentAdapter(int layoutResId, @Nullable List<Content> data,String kind) {
        super(layoutResId, data);
        this.kind=kind;
    }

    @Override
    protected void convert(BaseViewHolder helper, Content item) {
        helper.setText(R.id.list_title, item.title);
        // The listener is replaced on each bind, so a recycled row never keeps a stale one.
        helper.getView(R.id.list_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(),QsxActivity.class);
                intent.putExtra("qsx", kind);
                getContext().startActivity(intent);
            }
        });
    }
}
