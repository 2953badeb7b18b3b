/*
 * Connects CommodityListActivity's four view fields to its layout by id for ButterKnife. The
 * one-argument constructor uses the activity's decor view as the root. unbind nulls the fields and
 * throws IllegalStateException if called a second time. No click listeners are registered here,
 * because the activity sets the back listener itself in initView.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

public class CommodityListActivity_ViewBinding implements Unbinder {
  private CommodityListActivity target;

  @UiThread
  public CommodityListActivity_ViewBinding(CommodityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityListActivity_ViewBinding(CommodityListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // expected class.
    target.imgBackCommodity = Utils.findRequiredViewAsType(source, R.id.img_back_commodity, "field 'imgBackCommodity'", ImageView.class);
    target.titleCommodity = Utils.findRequiredViewAsType(source, R.id.title_commodity, "field 'titleCommodity'", TextView.class);
    target.recyclerCommodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recyclerCommodity'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind call fails at the null check above.
    this.target = null;

    target.imgBackCommodity = null;
    target.titleCommodity = null;
    target.recyclerCommodity = null;
    target.linear = null;
  }
}
