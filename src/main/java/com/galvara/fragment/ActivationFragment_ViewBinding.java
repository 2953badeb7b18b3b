/*
 * Looks up ActivationFragment's refreshable list and linear layout in the fragment's root view and
 * assigns them to its fields; unbind sets both back to null.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

/**
 * Binds ActivationFragment's views; unbind clears them once.
 */
public class ActivationFragment_ViewBinding implements Unbinder {
  private ActivationFragment target;

  /**
   * Only the root-view constructor exists, so it must be called after the fragment's view is
   * inflated.
   */
  @UiThread
  public ActivationFragment_ViewBinding(ActivationFragment target, View source) {
    this.target = target;

    // Throws if either id is not in the layout or has another view type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.linear = null;
  }
}
