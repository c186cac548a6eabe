/*
 * Shows Content rows with their title and a random view count. Tapping the title opens
 * ArticleActivity with that Content passed as the "content" extra.
 */
package com.ll.chalktest.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.chalktest.R;
import com.ll.chalktest.db.model.Content;

import java.util.List;

public class QsxAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {

    public QsxAdapter(int layoutResId, List<Content> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Content content) {

        helper.setText(R.id.qsx_text, content.title);
        // The count is drawn again each time a row is bound, so the same item can show a different
        // number after scrolling.
        helper.setText(R.id.qsx_gk, random() + "人已看");

        helper.getView(R.id.qsx_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), ArticleActivity.class);

                intent.putExtra("content", content);

                getContext().startActivity(intent);

            }
        });
    }

    private int random() {
        // Math.random returns a value in [0, 1), so the cast yields 0 to 9999.
        return (int) (Math.random() * 10000);
    }
}
