/*
 * Connects OrderPaymentActivity's annotated view fields and click handler to the views of an
 * inflated layout, and later releases them. The constructor finds each required view under source,
 * casts it and assigns it to the activity's field. The four clickable views get listeners that
 * forward to onViewClicked. unbind clears the same fields and listeners and may run only once per
 * binding.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private OrderPaymentActivity target;

  /**
   * The imgBackView, linearWechatView, linearAlipayView and tvTopayView fields keep the views that got
   * listeners, so unbind can detach them without searching the layout again.
   */
  private View imgBackView;

  private View linearWechatView;

  private View linearAlipayView;

  private View tvTopayView;

  @UiThread
  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or has another type; the quoted text
    // names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_OrderPaymentActivity, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_OrderPaymentActivity, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_OrderPaymentActivity, "field 'tvAddress'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_OrderPaymentActivity, "field 'img'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname_OrderPaymentActivity, "field 'tvShopname'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_OrderPaymentActivity, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number_OrderPaymentActivity, "field 'tvNumber'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber_OrderPaymentActivity, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime_OrderPaymentActivity, "field 'tvOrderTime'", TextView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat_OrderPaymentActivity, "field 'cbWechat'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay_OrderPaymentActivity, "field 'cbAlipay'", CheckBox.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    // Views bound only for clicks are stored here, not on the activity.
    view = Utils.findRequiredView(source, R.id.img_back_OrderPaymentActivity, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wechat_OrderPaymentActivity, "method 'onViewClicked'");
    linearWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_alipay_OrderPaymentActivity, "method 'onViewClicked'");
    linearAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Topay_OrderPaymentActivity, "method 'onViewClicked'");
    tvTopayView = view;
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
    // Copying and then nulling target first means a second call throws IllegalStateException
    // instead of clearing twice.
    OrderPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.img = null;
    target.tvShopname = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.cbWechat = null;
    target.cbAlipay = null;
    target.allPrice = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes; the references are then dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linearWechatView.setOnClickListener(null);
    linearWechatView = null;
    linearAlipayView.setOnClickListener(null);
    linearAlipayView = null;
    tvTopayView.setOnClickListener(null);
    tvTopayView = null;
  }
}
