/*
 * Binds GuanyuActivity's guanyu TextView into its tv field. unbind clears the field before the
 * TopActivity_ViewBinding parent unbinds, and a second unbind throws.
 */
package com.ll.chalktest.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity_ViewBinding;

public class GuanyuActivity_ViewBinding extends TopActivity_ViewBinding {
  private GuanyuActivity target;

  @UiThread
  public GuanyuActivity_ViewBinding(GuanyuActivity target) {
    // The window's decor view is used as root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanyuActivity_ViewBinding(GuanyuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.guanyu, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GuanyuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;

    super.unbind();
  }
}
