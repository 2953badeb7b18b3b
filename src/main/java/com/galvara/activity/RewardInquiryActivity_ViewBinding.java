/*
 * Assigns RewardInquiryActivity's three view fields from the views with matching ids and clears
 * them again on unbind. The views are looked up under the given root, so the activity's layout
 * must already be set. findRequiredViewAsType throws, naming the field, if an id is absent or the
 * view has another type.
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

public class RewardInquiryActivity_ViewBinding implements Unbinder {
  private RewardInquiryActivity target;

  @UiThread
  public RewardInquiryActivity_ViewBinding(RewardInquiryActivity target) {
    // Uses the window's decor view as the root of the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardInquiryActivity_ViewBinding(RewardInquiryActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerview'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardInquiryActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.recyclerview = null;
    target.linear = null;
  }
}
