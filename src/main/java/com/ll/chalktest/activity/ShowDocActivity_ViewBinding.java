/*
 * Binds ShowDocActivity's WebView on top of the parent binding. The one-argument constructor
 * searches the window's decor view. unbind nulls target before clearing the field, so a second
 * unbind throws instead of running twice.
 */
package com.ll.chalktest.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity_ViewBinding;

public class ShowDocActivity_ViewBinding extends TopActivity_ViewBinding {
  private ShowDocActivity target;

  public ShowDocActivity_ViewBinding(ShowDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowDocActivity_ViewBinding(ShowDocActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the layout has no webview id, so binding fails at startup rather than
    // later.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShowDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
