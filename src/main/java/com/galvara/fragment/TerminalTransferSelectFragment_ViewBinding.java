/*
 * Binds TerminalTransferSelectFragment's button, container and list views by id, and clears all
 * three in unbind. Unlike the fragments with a refreshable list, the list here is a plain
 * RecyclerView, so the layout must hold that type at the recycler id.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

/**
 * Binds TerminalTransferSelectFragment's views; unbind clears them once.
 */
public class TerminalTransferSelectFragment_ViewBinding implements Unbinder {
  private TerminalTransferSelectFragment target;

  @UiThread
  public TerminalTransferSelectFragment_ViewBinding(TerminalTransferSelectFragment target, View source) {
    this.target = target;

    // btn_huabo is bound as a field only; this binding attaches no click listener to it.
    target.btnHuabo = Utils.findRequiredViewAsType(source, R.id.btn_huabo, "field 'btnHuabo'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalTransferSelectFragment target = this.target;
    // Throws on a repeated unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHuabo = null;
    target.linear = null;
    target.recycler = null;
  }
}
