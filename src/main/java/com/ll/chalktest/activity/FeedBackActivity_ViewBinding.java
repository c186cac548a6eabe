/*
 * Binds FeedBackActivity's text box, the two text views and the commit button into its fields.
 * Commit clicks reach onViewClicked through a debouncing listener. unbind nulls each field,
 * removes that listener and then calls the TopActivity_ViewBinding parent. A second call throws
 * because the target reference is already cleared.
 */
package com.ll.chalktest.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity_ViewBinding;

public class FeedBackActivity_ViewBinding extends TopActivity_ViewBinding {
  private FeedBackActivity target;

  private View tvCommitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The window's decor view is the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    // tv_commit is found once as a plain View so the same instance is cast for tvCommit and kept
    // in tvCommitView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debounce drops a second tap that comes before the main looper runs again, so a double
    // tap on commit cannot show two toasts or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvQq = null;
    target.tvChat = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    super.unbind();
  }
}
