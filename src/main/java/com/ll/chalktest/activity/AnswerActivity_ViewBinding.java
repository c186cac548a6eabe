/*
 * Connects AnswerActivity's list, paint view and overlay fields to views under the given root, and
 * routes taps on the clear and eraser buttons to the activity's onClick. The two button views are
 * kept so that unbind can detach their listeners. unbind then clears every reference and fails if
 * it is called twice.
 */
package com.ll.chalktest.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ll.chalktest.R;
import com.ll.chalktest.util.CustomPaintView;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View answerQxView;

  private View answerXpcView;

  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.itemrv, "field 'recyclerView'", RecyclerView.class);
    target.mPaintView = Utils.findRequiredViewAsType(source, R.id.custom_paint_view, "field 'mPaintView'", CustomPaintView.class);
    target.tuyabuju = Utils.findRequiredViewAsType(source, R.id.tuyabuju, "field 'tuyabuju'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.answer_qx, "method 'onClick'");
    answerQxView = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_xpc, "method 'onClick'");
    answerXpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mPaintView = null;
    target.tuyabuju = null;

    // Removing the listeners drops their references to the activity, and nulling the fields lets
    // the views go.
    answerQxView.setOnClickListener(null);
    answerQxView = null;
    answerXpcView.setOnClickListener(null);
    answerXpcView = null;
  }
}
