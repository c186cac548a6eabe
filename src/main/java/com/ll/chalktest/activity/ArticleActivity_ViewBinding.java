/*
 * Binds ArticleActivity's RecyclerView and title TextView into its fields with ButterKnife, on top
 * of the bindings the TopActivity_ViewBinding parent sets up, and unbind clears them again. The
 * target reference also marks whether unbind has already run, so a second call throws.
 */
package com.ll.chalktest.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity_ViewBinding;

public class ArticleActivity_ViewBinding extends TopActivity_ViewBinding {
  private ArticleActivity target;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // The window's decor view is the root searched, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.title = null;

    super.unbind();
  }
}
