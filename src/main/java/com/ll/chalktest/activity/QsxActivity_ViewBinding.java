/*
 * Binds QsxActivity's qsx_rv list into its recyclerView field. unbind nulls the field and then
 * runs the TopActivity_ViewBinding parent's unbind, throwing if called a second time.
 */
package com.ll.chalktest.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity_ViewBinding;

public class QsxActivity_ViewBinding extends TopActivity_ViewBinding {
  private QsxActivity target;

  @UiThread
  public QsxActivity_ViewBinding(QsxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QsxActivity_ViewBinding(QsxActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if qsx_rv is missing or is not a RecyclerView, and names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.qsx_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QsxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
