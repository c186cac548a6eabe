/*
 * Binds CuotiActivity's cuoti_rv RecyclerView into its rv field. unbind clears the field before
 * the TopActivity_ViewBinding parent unbinds, and a second call throws because target is already
 * null.
 */
package com.ll.chalktest.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity_ViewBinding;

public class CuotiActivity_ViewBinding extends TopActivity_ViewBinding {
  private CuotiActivity target;

  @UiThread
  public CuotiActivity_ViewBinding(CuotiActivity target) {
    // The window's decor view is the search root, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuotiActivity_ViewBinding(CuotiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.cuoti_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CuotiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
