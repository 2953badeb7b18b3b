/*
 * Wires ShopActivity's image, tab and pager fields to the views in its layout, and clears them
 * again on unbind. The one-argument constructor looks the views up under the activity window's
 * decor view. The two-argument one searches any root view it is given. Each lookup throws if the
 * ID is missing or the view has another type, so the layout must contain all four views. unbind
 * may be called at most once.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.shopTab = Utils.findRequiredViewAsType(source, R.id.shop_tab, "field 'shopTab'", VerticalTabLayout.class);
    target.shopViewPager = Utils.findRequiredViewAsType(source, R.id.shop_view_pager, "field 'shopViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields can never be cleared
    // twice through one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.banner = null;
    target.shopTab = null;
    target.shopViewPager = null;
  }
}
