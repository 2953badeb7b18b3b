/*
 * Binds MaterielManageFragment's tab layout and pager fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class MaterielManageFragment_ViewBinding implements Unbinder {
  private MaterielManageFragment target;

  @UiThread
  public MaterielManageFragment_ViewBinding(MaterielManageFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has the wrong type, so a layout change
    // fails at bind time.
    target.shopTab = Utils.findRequiredViewAsType(source, R.id.shop_tab, "field 'shopTab'", VerticalTabLayout.class);
    target.shopViewPager = Utils.findRequiredViewAsType(source, R.id.shop_view_pager, "field 'shopViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterielManageFragment target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTab = null;
    target.shopViewPager = null;
  }
}
