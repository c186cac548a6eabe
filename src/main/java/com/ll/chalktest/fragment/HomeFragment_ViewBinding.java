/*
 * Connects HomeFragment to its inflated layout through ButterKnife. The constructor fills
 * target.recyclerView and attaches a click listener to each of the eight shortcut views, and every
 * listener forwards to target.onClick. Each clicked view is kept in a field so that unbind can
 * later detach its listener. The constructor runs on the UI thread after inflation, and unbind may
 * be called only once per binding.
 */
package com.ll.chalktest.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ll.chalktest.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View lntjView;

  private View ctclView;

  private View mrtxView;

  private View scView;

  private View imageView1View;

  private View imageView2View;

  private View imageView3View;

  private View imageView4View;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or names
    // another view type, so the layout must contain a RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The same find, keep and listen steps repeat for each of the eight ids, and the kept view is
    // what unbind clears later.
    view = Utils.findRequiredView(source, R.id.lntj, "method 'onClick'");
    lntjView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctcl, "method 'onClick'");
    ctclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mrtx, "method 'onClick'");
    mrtxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc, "method 'onClick'");
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView1, "method 'onClick'");
    imageView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'onClick'");
    imageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "method 'onClick'");
    imageView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "method 'onClick'");
    imageView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The null check on target makes a second call throw instead of touching view fields that were
   * already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's field and removing each listener drops every reference to views of a
    // layout that may be destroyed.
    target.recyclerView = null;

    lntjView.setOnClickListener(null);
    lntjView = null;
    ctclView.setOnClickListener(null);
    ctclView = null;
    mrtxView.setOnClickListener(null);
    mrtxView = null;
    scView.setOnClickListener(null);
    scView = null;
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    imageView3View.setOnClickListener(null);
    imageView3View = null;
    imageView4View.setOnClickListener(null);
    imageView4View = null;
  }
}
