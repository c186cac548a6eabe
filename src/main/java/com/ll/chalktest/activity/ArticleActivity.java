/*
 * Shows one article: the Content object from the intent supplies the title text and a JSON array,
 * which is parsed into Article items and listed vertically by ArticleAdapter.
 */
package com.ll.chalktest.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ll.chalktest.R;
import com.ll.chalktest.adapter.ArticleAdapter;
import com.ll.chalktest.base.TopActivity;
import com.ll.chalktest.db.model.Content;
import com.ll.chalktest.entity.Article;

import java.util.List;

/**
 * 文章详情页
 */
public class ArticleActivity extends TopActivity {
    @BindView(R.id.article_title)
    TextView title;
    ArticleAdapter mAdapter;
    @BindView(R.id.art_rv)
    RecyclerView mRecyclerView;
    private List<Article> mList;
    private Content content;

    @Override
    protected String getTitleText() {
        // The title bar text comes from the content's kind_scd field, so content must be set
        // before this is called.
        return content.kind_scd;
    }

    @Override
    protected void initView() {
        // content is loaded before super.initView() so getTitleText() can read content.kind_scd
        // if the base setup asks for the title.
        content = (Content) getIntent().getSerializableExtra("content");
        super.initView();
        title.setText(content.title);
        // fastjson maps each element of the JSON array in content.content to an Article, and the
        // adapter shows them in array order.
        mList = JSON.parseArray(content.content, Article.class);
        mAdapter = new ArticleAdapter(R.layout.art_item, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_article;
    }
}
