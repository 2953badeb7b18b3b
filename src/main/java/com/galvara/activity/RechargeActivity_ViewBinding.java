/*
 * Connects RechargeActivity to its layout: it looks up the required views under a root view, sets
 * the activity's grid and two checkbox fields, and sends clicks on four views to onViewClicked.
 * The constructor has to run before the activity uses those fields. unbind reverses all of it and
 * can run only once per binding.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private RechargeActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners afterwards.
   */
  private View viewBack;

  private View viewWechat;

  private View viewAlipay;

  private View viewTopay;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.money_recycler, "field 'moneyRecycler'", RecyclerView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat_OrderPaymentActivity, "field 'cbWechat'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay_OrderPaymentActivity, "field 'cbAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_back_Share1Activity, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until its pending reset has run on the main
    // thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wechat_OrderPaymentActivity, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_alipay_OrderPaymentActivity, "method 'onViewClicked'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Topay_OrderPaymentActivity, "method 'onViewClicked'");
    viewTopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind fails here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyRecycler = null;
    target.cbWechat = null;
    target.cbAlipay = null;

    // Removing the listeners drops the view-to-activity references held by the anonymous
    // listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewTopay.setOnClickListener(null);
    viewTopay = null;
  }
}
