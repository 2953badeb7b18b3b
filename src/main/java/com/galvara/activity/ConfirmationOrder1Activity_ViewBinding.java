/*
 * Finds ConfirmationOrder1Activity's views under a root view, assigns them to its @BindView fields
 * and routes clicks from six views to its onViewClicked method. Views that are both fields and
 * click targets are found once and then cast; views that are only click targets are kept in
 * private fields so unbind can detach their listeners. Every lookup is required, so a layout
 * missing any of these ids makes construction fail; unbind clears everything and works only once.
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

public class ConfirmationOrder1Activity_ViewBinding implements Unbinder {
  private ConfirmationOrder1Activity target;

  /**
   * Each of these fields holds one clickable view so its listener can be removed in unbind.
   */
  private View linearUpdateAddressView;

  private View tvNoAddressView;

  private View imgBackView;

  private View imgRemoveView;

  private View imgAddView;

  private View tvPlaceOrderView;

  @UiThread
  public ConfirmationOrder1Activity_ViewBinding(ConfirmationOrder1Activity target) {
    // Searches the whole window through the decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationOrder1Activity_ViewBinding(final ConfirmationOrder1Activity target,
      View source) {
    this.target = target;

    View view;
    // tvNoAddress is both a field, which onCompleteData and onActivityResult show or hide, and a
    // click target that opens the address picker.
    view = Utils.findRequiredView(source, R.id.tv_noAddress_ConfirmationOrderActivity, "field 'tvNoAddress' and method 'onViewClicked'");
    target.tvNoAddress = Utils.castView(view, R.id.tv_noAddress_ConfirmationOrderActivity, "field 'tvNoAddress'", TextView.class);
    tvNoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_ConfirmationOrderActivity, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_ConfirmationOrderActivity, "field 'tvPhone'", TextView.class);
    // tvModifyAddress is only a field; the clickable address area is
    // linear_updateAddress_ConfirmationOrderActivity, which is bound below without a field.
    target.tvModifyAddress = Utils.findRequiredViewAsType(source, R.id.tv_modifyAddress_ConfirmationOrderActivity, "field 'tvModifyAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_ConfirmationOrderActivity, "field 'tvAddress'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_TotalPrice_ConfirmationOrderActivity, "field 'tvTotalPrice'", TextView.class);
    target.itemGoodImg = Utils.findRequiredViewAsType(source, R.id.item_good_img, "field 'itemGoodImg'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.goodTotal = Utils.findRequiredViewAsType(source, R.id.good_total, "field 'goodTotal'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    target.numLin = Utils.findRequiredViewAsType(source, R.id.num_lin, "field 'numLin'", LinearLayout.class);
    // The place-order button is both a field and a click target; the activity checks addressID
    // before submitting.
    view = Utils.findRequiredView(source, R.id.tv_placeOrder_ConfirmationOrderActivity, "field 'tvPlaceOrderConfirmationOrderActivity' and method 'onViewClicked'");
    target.tvPlaceOrderConfirmationOrderActivity = Utils.castView(view, R.id.tv_placeOrder_ConfirmationOrderActivity, "field 'tvPlaceOrderConfirmationOrderActivity'", TextView.class);
    tvPlaceOrderView = view;
    // The debouncing listener suppresses quick repeat taps, so a double tap on place order does
    // not fire onViewClicked twice from this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_ConfirmationOrderActivity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_updateAddress_ConfirmationOrderActivity, "method 'onViewClicked'");
    linearUpdateAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_add and img_remove change the quantity; the activity keeps the lower bound of 1 in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_remove, "method 'onViewClicked'");
    imgRemoveView = view;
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
    ConfirmationOrder1Activity target = this.target;
    // A repeat unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvModifyAddress = null;
    target.tvAddress = null;
    target.tvTotalPrice = null;
    target.itemGoodImg = null;
    target.goodName = null;
    target.remarks = null;
    target.goodPrice = null;
    target.goodTotal = null;
    target.goodNum = null;
    target.numLin = null;
    target.tvPlaceOrderConfirmationOrderActivity = null;

    // Listeners are detached in the same pairs they were stored in, and each view reference is
    // cleared so the binding no longer holds the views.
    tvNoAddressView.setOnClickListener(null);
    tvNoAddressView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linearUpdateAddressView.setOnClickListener(null);
    linearUpdateAddressView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgRemoveView.setOnClickListener(null);
    imgRemoveView = null;
  }
}
