/*
 * Finds SuCaiListActivity's back icon, refresh list and empty-state layout under a root view and
 * stores them in its fields; unbind clears them again. No click listeners are set here, because
 * the activity wires its back icon itself in initView. Each lookup is required, so a missing id or
 * wrong view type throws at bind time.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

public class SuCaiListActivity_ViewBinding implements Unbinder {
  private SuCaiListActivity target;

  @UiThread
  public SuCaiListActivity_ViewBinding(SuCaiListActivity target) {
    // Uses the window's decor view as the search root for the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuCaiListActivity_ViewBinding(SuCaiListActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuCaiListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.recycler = null;
    target.linear = null;
  }
}
