/*
 * Binds CardActivity's grid, the two score rows, the score text and both review buttons into its
 * fields. Clicks on the qbjx button reach the activity's onClick through a debouncing listener.
 * unbind clears every field, detaches that listener and then lets the TopActivity_ViewBinding
 * parent release its own bindings. A second unbind throws.
 */
package com.ll.chalktest.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity_ViewBinding;

public class CardActivity_ViewBinding extends TopActivity_ViewBinding {
  private CardActivity target;

  private View qbjxView;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // The one-argument form searches the window's decor view, which is the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.cj, "field 'linearLayout'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.cj2, "field 'linearLayout2'", LinearLayout.class);
    target.zq = Utils.findRequiredViewAsType(source, R.id.zq, "field 'zq'", TextView.class);
    target.ctjx = Utils.findRequiredViewAsType(source, R.id.ctjx, "field 'ctjx'", TextView.class);
    // qbjx is found once as a plain View so the same instance can be cast for the field and kept
    // in qbjxView for unbinding.
    view = Utils.findRequiredView(source, R.id.qbjx, "field 'qbjx' and method 'onClick'");
    target.qbjx = Utils.castView(view, R.id.qbjx, "field 'qbjx'", TextView.class);
    qbjxView = view;
    // The debouncing listener ignores a tap that comes before the main looper has run again, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
    target.linearLayout2 = null;
    target.zq = null;
    target.ctjx = null;
    target.qbjx = null;

    // Detaching the listener drops its reference to the activity, which was captured as final in
    // the constructor.
    qbjxView.setOnClickListener(null);
    qbjxView = null;

    super.unbind();
  }
}
