/*
 * Binds Article items into rows that hold both an image view and a text view, showing only one of
 * them. Type 1 treats the content as an image source for Glide; any other type shows the content
 * as text.
 */
package com.ll.chalktest.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.chalktest.R;
import com.ll.chalktest.entity.Article;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public ArticleAdapter(int layoutResId, @Nullable List<Article> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        ImageView art_img = helper.getView(R.id.art_img);
        TextView art_text = helper.getView(R.id.art_text);
        // Both visibilities are set on every bind because rows are recycled: a row last used for
        // an image must hide it when reused for text.
        if(item.getType() == 1){
            art_img.setVisibility(View.VISIBLE);
            art_text.setVisibility(View.GONE);
            Glide.with(getContext()).load(item.getContent()).into(art_img);
        }else{
            art_img.setVisibility(View.GONE);
            art_text.setVisibility(View.VISIBLE);
            art_text.setText(item.getContent());
        }
    }
}
