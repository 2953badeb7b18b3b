/*
 * Connects OrderDetailsActivity to its layout. It finds each annotated view by id, stores it in
 * the matching activity field, and routes clicks on the five clickable views to onViewClicked. The
 * constructor must run after the layout is set, because every lookup is required and throws if the
 * id is missing or the view has the wrong type. unbind reverses the binding by clearing the fields
 * and removing the listeners, so the activity no longer refers to the views.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private OrderDetailsActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners; back, copy and
   * customer service have no field on the activity at all.
   */
  private View viewCancel;

  private View viewPayment;

  private View viewBack;

  private View viewCopy;

  private View viewCustomerService;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error message when the lookup fails.
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state_OrderDetailsActivity, "field 'imgState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state_OrderDetailsActivity, "field 'tvState'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_RemainingTime_OrderDetailsActivity, "field 'tvRemainingTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_OrderDetailsActivity, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_OrderDetailsActivity, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_OrderDetailsActivity, "field 'tvAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_OrderNumber_OrderDetailsActivity, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_OrderTime_OrderDetailsActivity, "field 'tvOrderTime'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_TotalPrice_OrderDetailsActivity, "field 'tvTotalPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight_OrderDetailsActivity, "field 'tvFreight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_OrderDetailsActivity, "field 'tvPrice'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear_OrderDetailsActivity, "field 'linear'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_OrderDetailsActivity, "field 'img'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname_OrderDetailsActivity, "field 'tvShopname'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices_OrderDetailsActivity, "field 'tvPrices'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number_OrderDetailsActivity, "field 'tvNumber'", TextView.class);
    // Views that are both a field and a click target are looked up once and then cast, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_cancel_OrderDetailsActivity, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel_OrderDetailsActivity, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap does not send a cancel, delete or confirm request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment_OrderDetailsActivity, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment_OrderDetailsActivity, "field 'tvPayment'", TextView.class);
    viewPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType_OrderDetailsActivity, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime_OrderDetailsActivity, "field 'tvPayTime'", TextView.class);
    // Back, copy and customer service are click-only, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_CustomerService_OrderDetailsActivity, "method 'onViewClicked'");
    viewCustomerService = view;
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
    OrderDetailsActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that reads these fields gets null.
    target.imgState = null;
    target.tvState = null;
    target.tvRemainingTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvTotalPrice = null;
    target.tvFreight = null;
    target.tvPrice = null;
    target.linear = null;
    target.img = null;
    target.tvShopname = null;
    target.tvPrices = null;
    target.tvNumber = null;
    target.tvCancel = null;
    target.tvPayment = null;
    target.tvPayType = null;
    target.tvPayTime = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
  }
}
