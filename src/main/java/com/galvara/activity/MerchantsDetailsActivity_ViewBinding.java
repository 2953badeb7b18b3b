/*
 * Connects a MerchantsDetailsActivity's back image, title text, sliding tab layout and view pager
 * to views by id with ButterKnife, and nulls them in unbind. The one-argument constructor searches
 * the window's decor view, which requires the content view to be set already. Each lookup throws
 * if its id is missing or the view has another type.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MerchantsDetailsActivity_ViewBinding implements Unbinder {
  private MerchantsDetailsActivity target;

  @UiThread
  public MerchantsDetailsActivity_ViewBinding(MerchantsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsDetailsActivity_ViewBinding(MerchantsDetailsActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.merchantsTab = Utils.findRequiredViewAsType(source, R.id.merchants_tab, "field 'merchantsTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsDetailsActivity target = this.target;
    // The target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.merchantsTab = null;
    target.viewPager = null;
  }
}
