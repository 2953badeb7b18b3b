/*
 * Looks up the back button, title, tab strip and pager of ProfitDetailsActivity in a root view and
 * assigns them to its fields, and unbind sets those fields back to null. When only the activity is
 * given, the root is its window's decor view, so the content view must already be in place.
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

public class ProfitDetailsActivity_ViewBinding implements Unbinder {
  private ProfitDetailsActivity target;

  @UiThread
  public ProfitDetailsActivity_ViewBinding(ProfitDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailsActivity_ViewBinding(ProfitDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here and stops the binding.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.profitTab = Utils.findRequiredViewAsType(source, R.id.profit_tab, "field 'profitTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailsActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.profitTab = null;
    target.viewPager = null;
  }
}
