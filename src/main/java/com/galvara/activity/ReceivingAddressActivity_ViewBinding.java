/*
 * Wires ReceivingAddressActivity to its layout. It fills the activity's empty-state layout and
 * refresh-list fields from the root view and attaches a debouncing click listener to the back
 * button and both add buttons, each forwarding to onViewClicked. The view references kept here let
 * unbind detach those listeners and clear the fields; a second unbind throws.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
  private ReceivingAddressActivity target;

  private View imgBackView;

  private View tvAddAddressView;

  private View tvAddAdderss1View;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw, naming the field, when the id is missing or the view has another type.
    target.linearNoAddress = Utils.findRequiredViewAsType(source, R.id.linear_noAddress_ReceivingAddressActivity, "field 'linearNoAddress'", LinearLayout.class);
    target.ndRcyclerview = Utils.findRequiredViewAsType(source, R.id.nested_Rcyclerview_ReceivingAddressActivity, "field 'ndRcyclerview'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back_ReceivingAddressActivity, "method 'onViewClicked'");
    imgBackView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addAddress_ReceivingAddressActivity, "method 'onViewClicked'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addAdderss1_ReceivingAddressActivity, "method 'onViewClicked'");
    tvAddAdderss1View = view;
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
    ReceivingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing so the check above catches a repeat call.
    this.target = null;

    target.linearNoAddress = null;
    target.ndRcyclerview = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    tvAddAdderss1View.setOnClickListener(null);
    tvAddAdderss1View = null;
  }
}
