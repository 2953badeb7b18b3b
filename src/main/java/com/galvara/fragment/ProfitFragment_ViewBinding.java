/*
 * Butterknife binder for ProfitFragment. The constructor finds each annotated view by id in the
 * inflated layout, throwing if one is missing or of the wrong type. It attaches a debouncing click
 * listener to each of the three clickable views, and each listener forwards the clicked view to
 * onViewClicked so the fragment can switch on its id. unbind clears the views, detaches those
 * listeners and drops the target, so the fragment must not use its bound fields afterwards.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galvara.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitFragment_ViewBinding implements Unbinder {
  private ProfitFragment target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners; they are
   * not assigned to the fragment.
   */
  private View goCashWithdrawalView;

  private View linShouyiView;

  private View goProfitDetailsView;

  @UiThread
  public ProfitFragment_ViewBinding(ProfitFragment target, View source) {
    this.target = target;

    View view;
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    target.direct = Utils.findRequiredViewAsType(source, R.id.direct, "field 'direct'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    target.marketing = Utils.findRequiredViewAsType(source, R.id.marketing, "field 'marketing'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.imgXiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
    target.imgXiala1 = Utils.findRequiredViewAsType(source, R.id.img_xiala1, "field 'imgXiala1'", ImageView.class);
    target.linearTuijian = Utils.findRequiredViewAsType(source, R.id.linear_tuijian, "field 'linearTuijian'", LinearLayout.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", XTabLayout.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_cash_withdrawal, "method 'onViewClicked'");
    goCashWithdrawalView = view;
    // Butterknife's DebouncingOnClickListener ignores a click that follows another before the main
    // thread re-enables clicks, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shouyi, "method 'onViewClicked'");
    linShouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_profit_details, "method 'onViewClicked'");
    goProfitDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitFragment target = this.target;
    // A second unbind finds target null and throws, so each binder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userMoney = null;
    target.direct = null;
    target.team = null;
    target.marketing = null;
    target.bonus = null;
    target.money = null;
    target.imgXiala = null;
    target.imgXiala1 = null;
    target.linearTuijian = null;
    target.homeTab = null;
    target.homeViewpager = null;
    target.refreshLayout = null;

    // Removing the listeners means the views no longer hold the fragment through the forwarding
    // callbacks, which capture the target.
    goCashWithdrawalView.setOnClickListener(null);
    goCashWithdrawalView = null;
    linShouyiView.setOnClickListener(null);
    linShouyiView = null;
    goProfitDetailsView.setOnClickListener(null);
    goProfitDetailsView = null;
  }
}
