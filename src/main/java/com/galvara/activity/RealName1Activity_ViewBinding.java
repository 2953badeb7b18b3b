/*
 * Connects RealName1Activity to its layout. It assigns the six form fields and routes clicks on
 * the address field, the back button and the submit button to onViewClicked. The clickable views
 * are also kept in their own fields, so unbind can detach their listeners as well as null the
 * activity's fields. Every lookup is required, so a layout missing any of these ids fails when
 * binding.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class RealName1Activity_ViewBinding implements Unbinder {
  private RealName1Activity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * activity's tvBankAddress field.
   */
  private View bankAddressView;

  private View imgBackView;

  private View submissionView;

  @UiThread
  public RealName1Activity_ViewBinding(RealName1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealName1Activity_ViewBinding(final RealName1Activity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_RealName1Activity, "field 'etName'", EditText.class);
    target.etIDnumber = Utils.findRequiredViewAsType(source, R.id.et_IDnumber_RealName1Activity, "field 'etIDnumber'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_RealName1Activity, "field 'tvPhone'", TextView.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bankName_RealName1Activity, "field 'etBankName'", EditText.class);
    target.etBanknumber = Utils.findRequiredViewAsType(source, R.id.et_banknumber_RealName1Activity, "field 'etBanknumber'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler. Its description names both, so a
    // failure message says which bindings needed the id.
    view = Utils.findRequiredView(source, R.id.tv_bankAddress_RealName1Activity, "field 'tvBankAddress' and method 'onViewClicked'");
    target.tvBankAddress = Utils.castView(view, R.id.tv_bankAddress_RealName1Activity, "field 'tvBankAddress'", TextView.class);
    bankAddressView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_RealName1Activity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Submission_RealName1Activity, "method 'onViewClicked'");
    submissionView = view;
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
    RealName1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIDnumber = null;
    target.tvPhone = null;
    target.etBankName = null;
    target.etBanknumber = null;
    target.tvBankAddress = null;

    // Listeners are cleared before the references are dropped, so a view that outlives the binding
    // no longer calls into the activity.
    bankAddressView.setOnClickListener(null);
    bankAddressView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    submissionView.setOnClickListener(null);
    submissionView = null;
  }
}
