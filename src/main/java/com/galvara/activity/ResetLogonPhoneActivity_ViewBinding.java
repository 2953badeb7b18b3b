/*
 * Butter Knife binding for ResetLogonPhoneActivity: the constructors look up each annotated view
 * in the layout and assign it to the activity's fields, and unbind clears them again.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

public class ResetLogonPhoneActivity_ViewBinding implements Unbinder {
  private ResetLogonPhoneActivity target;

  @UiThread
  public ResetLogonPhoneActivity_ViewBinding(ResetLogonPhoneActivity target) {
    // With no source view given, lookups run against the window's decor view, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetLogonPhoneActivity_ViewBinding(ResetLogonPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails at bind time rather than later.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.phone_now = Utils.findRequiredViewAsType(source, R.id.phone_now, "field 'phone_now'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_RegisterActivity, "field 'etCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_sendCode_RegisterActivity, "field 'tvSendCode'", TextView.class);
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btn_yes'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetLogonPhoneActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.img_back = null;
    target.phone_now = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.btn_yes = null;
    target.title = null;
  }
}
