/*
 * Wires SetPassWordActivity's annotated fields to views in a given root and sends clicks on the
 * send-code, confirm and back views to its onViewClicked. The constructor looks up each view by id
 * with the required-view helpers, assigns ten fields and keeps the three clickable views so that
 * unbind can detach their listeners. unbind clears the target reference first, then nulls every
 * field and listener, so a second call throws.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  private View tvSendcodeView;

  private View tvConfirmNextView;

  private View imgBackView;

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // The one-argument form searches the activity's window decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_SetPassWordActivity, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state_SetPassWordActivity, "field 'tvState'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_SetPassWordActivity, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_SetPassWordActivity, "field 'etCode'", EditText.class);
    // findRequiredView fails when the id is absent from the root. The description string names the
    // field and method that the lookup serves, for that error message.
    view = Utils.findRequiredView(source, R.id.tv_Sendcode_SetPassWordActivity, "field 'tvSendcode' and method 'onViewClicked'");
    target.tvSendcode = Utils.castView(view, R.id.tv_Sendcode_SetPassWordActivity, "field 'tvSendcode'", TextView.class);
    tvSendcodeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed its
    // queue, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaymentpassword1 = Utils.findRequiredViewAsType(source, R.id.tv_Paymentpassword1_SetPassWordActivity, "field 'tvPaymentpassword1'", EditText.class);
    target.tvPaymentpassword2 = Utils.findRequiredViewAsType(source, R.id.tv_Paymentpassword2_SetPassWordActivity, "field 'tvPaymentpassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirmNext_SetPassWordActivity, "field 'tvConfirmNext' and method 'onViewClicked'");
    target.tvConfirmNext = Utils.castView(view, R.id.tv_confirmNext_SetPassWordActivity, "field 'tvConfirmNext'", TextView.class);
    tvConfirmNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearPaymentpassword2 = Utils.findRequiredViewAsType(source, R.id.linear_Paymentpassword2_SetPassWordActivity, "field 'linearPaymentpassword2'", LinearLayout.class);
    target.linearPaymentpassword1 = Utils.findRequiredViewAsType(source, R.id.linear_Paymentpassword1_SetPassWordActivity, "field 'linearPaymentpassword1'", LinearLayout.class);
    // The back image has no field in the activity, only a click handler, so it is looked up
    // without a cast and kept only here for unbinding.
    view = Utils.findRequiredView(source, R.id.img_back_SetPassWordActivity, "method 'onViewClicked'");
    imgBackView = view;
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
    SetPassWordActivity target = this.target;
    // A null target means unbind already ran; checking and clearing it first makes a repeated call
    // fail at once instead of dereferencing views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvState = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendcode = null;
    target.tvPaymentpassword1 = null;
    target.tvPaymentpassword2 = null;
    target.tvConfirmNext = null;
    target.linearPaymentpassword2 = null;
    target.linearPaymentpassword1 = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // callbacks into the activity.
    tvSendcodeView.setOnClickListener(null);
    tvSendcodeView = null;
    tvConfirmNextView.setOnClickListener(null);
    tvConfirmNextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
