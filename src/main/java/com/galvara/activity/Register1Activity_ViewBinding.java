/*
 * Connects a Register1Activity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also gives the five clickable views a debouncing
 * listener that forwards to onViewClicked. Those clickable views are kept here so that unbind can
 * detach their listeners. unbind clears the activity's fields and the listeners and works once; a
 * second call throws IllegalStateException.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class Register1Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private Register1Activity target;

  private View tvSendCodeView;

  private View checkboxView;

  private View tvUserAgreementView;

  private View btNextView;

  private View tvUserAgreement1View;

  @UiThread
  public Register1Activity_ViewBinding(Register1Activity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register1Activity_ViewBinding(final Register1Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, kept for unbind and
    // then given a listener.
    View view;
    // Fails with the quoted field name in its message if the id is missing or the view has the
    // wrong type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_registerActivity, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_registerActivity, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendCode_registerActivity, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode_registerActivity, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap does not send two
    // requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPsw1 = Utils.findRequiredViewAsType(source, R.id.et_psw1_registerActivity, "field 'etPsw1'", EditText.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw2_registerActivity, "field 'etPsw2'", EditText.class);
    target.etInviter = Utils.findRequiredViewAsType(source, R.id.et_Inviter_registerActivity, "field 'etInviter'", EditText.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear_registerActivity, "field 'linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_registerActivity, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkbox_registerActivity, "field 'checkBox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UserAgreement_registerActivity, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_UserAgreement_registerActivity, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button and the second agreement link have no field in the activity, only a
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_next_registerActivity, "method 'onViewClicked'");
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UserAgreement1_registerActivity, "method 'onViewClicked'");
    tvUserAgreement1View = view;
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
    // The target is copied to a local and the field is nulled before clearing, so a second unbind
    // finds null and throws.
    Register1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.etPsw1 = null;
    target.etPsw2 = null;
    target.etInviter = null;
    target.linear = null;
    target.checkBox = null;
    target.tvUserAgreement = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // listeners, which capture target.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    tvUserAgreement1View.setOnClickListener(null);
    tvUserAgreement1View = null;
  }
}
