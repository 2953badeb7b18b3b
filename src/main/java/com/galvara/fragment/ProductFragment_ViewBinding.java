/*
 * Butterknife binder for ProductFragment. The constructor finds the tab strip and the pager by id
 * in the inflated view and assigns them to the fragment's fields, throwing if either is absent or
 * of the wrong type. unbind nulls those fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.productTab = Utils.findRequiredViewAsType(source, R.id.product_tab, "field 'productTab'", SlidingTabLayout.class);
    target.productPager = Utils.findRequiredViewAsType(source, R.id.product_pager, "field 'productPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTab = null;
    target.productPager = null;
  }
}
