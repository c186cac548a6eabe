/*
 * Binds MineFragment's two TextViews and four menu views through ButterKnife. Each menu view gets
 * a debounced listener that calls target.onClick, and the views are kept so that unbind can detach
 * them. A binding is single-use: unbind clears target, and a second call throws.
 */
package com.ll.chalktest.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ll.chalktest.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View yjfkView;

  private View qlhcView;

  private View yszcView;

  private View gywmView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Both text fields must exist in the layout under these ids and be TextViews, or binding fails
    // with the quoted description.
    target.cuoti = Utils.findRequiredViewAsType(source, R.id.cuoti, "field 'cuoti'", TextView.class);
    target.his = Utils.findRequiredViewAsType(source, R.id.history, "field 'his'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yjfk, "method 'onClick'");
    yjfkView = view;
    // The debounced listener ignores a repeat click made before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qlhc, "method 'onClick'");
    qlhcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "method 'onClick'");
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gywm, "method 'onClick'");
    gywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled and the listeners removed, the fragment and this binding hold
    // no view references once unbind returns.
    target.cuoti = null;
    target.his = null;

    yjfkView.setOnClickListener(null);
    yjfkView = null;
    qlhcView.setOnClickListener(null);
    qlhcView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
    gywmView.setOnClickListener(null);
    gywmView = null;
  }
}
