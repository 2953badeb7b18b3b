/*
 * Connects a MaterielManageActivity's back image, record link, vertical tab layout and view pager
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

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class MaterielManageActivity_ViewBinding implements Unbinder {
  private MaterielManageActivity target;

  @UiThread
  public MaterielManageActivity_ViewBinding(MaterielManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterielManageActivity_ViewBinding(MaterielManageActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.goRecord = Utils.findRequiredViewAsType(source, R.id.go_record, "field 'goRecord'", TextView.class);
    target.shopTab = Utils.findRequiredViewAsType(source, R.id.shop_tab, "field 'shopTab'", VerticalTabLayout.class);
    target.shopViewPager = Utils.findRequiredViewAsType(source, R.id.shop_view_pager, "field 'shopViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterielManageActivity target = this.target;
    // The target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.goRecord = null;
    target.shopTab = null;
    target.shopViewPager = null;
  }
}
