/*
 * Looks up RegisterActivity's input fields and clickable views and assigns them to its fields.
 * Clicks on the send-code text, checkbox, back image, agreement link and submit button all go to
 * the one method onViewClicked, which must tell them apart by view id. The clickable views are
 * also held here, so unbind can remove their listeners and drop every reference; after that, a
 * further unbind throws.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

/**
 * Binds RegisterActivity's views and routes its clicks to onViewClicked; unbind clears them once.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the other four view fields serve the
   * same purpose.
   */
  private View tvSendCodeView;

  private View checkboxView;

  private View imgBackView;

  private View tvUserAgreementView;

  private View tvSubmitView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_RegisterActivity, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_RegisterActivity, "field 'etCode'", EditText.class);
    // The description names both the field and the method, and appears in the exception
    // findRequiredView throws when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_sendCode_RegisterActivity, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode_RegisterActivity, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // DebouncingOnClickListener ignores a click that comes right after another until the main
    // thread has run again, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1_RegisterActivity, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2_RegisterActivity, "field 'etPassword2'", EditText.class);
    target.etInviter = Utils.findRequiredViewAsType(source, R.id.et_Inviter_RegisterActivity, "field 'etInviter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkbox_RegisterActivity, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkbox_RegisterActivity, "field 'checkBox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image, agreement link and submit button get no field on the activity; only their
    // click is bound.
    view = Utils.findRequiredView(source, R.id.img_back_RegisterActivity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UserAgreement_RegisterActivity, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_RegisterActivity, "method 'onViewClicked'");
    tvSubmitView = view;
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
    RegisterActivity target = this.target;
    // Throws on a second call, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.etPassword1 = null;
    target.etPassword2 = null;
    target.etInviter = null;
    target.checkBox = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the views.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
