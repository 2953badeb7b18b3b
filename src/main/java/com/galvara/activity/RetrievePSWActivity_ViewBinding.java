/*
 * Butter Knife binding for RetrievePSWActivity: it assigns the annotated view fields and routes
 * clicks on the send-code label, the back image and the submit button to onViewClicked. Those
 * three views are kept so unbind can detach their listeners after nulling the fields, and unbind
 * may run only once.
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

public class RetrievePSWActivity_ViewBinding implements Unbinder {
  private RetrievePSWActivity target;

  /**
   * Views given click listeners are held only so unbind can remove the listeners.
   */
  private View tvSendCodeView;

  private View imgBackView;

  private View tvSubmitView;

  @UiThread
  public RetrievePSWActivity_ViewBinding(RetrievePSWActivity target) {
    // Lookups use the decor view, which contains the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePSWActivity_ViewBinding(final RetrievePSWActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_RetrievePSWActivity, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_RetrievePSWActivity, "field 'etCode'", EditText.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_sendCode_RetrievePSWActivity, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode_RetrievePSWActivity, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // The debouncing listener filters clicks that follow each other too quickly across all
    // debounced views, so near-simultaneous taps are not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1_RetrievePSWActivity, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2_RetrievePSWActivity, "field 'etPassword2'", EditText.class);
    // The back image and submit button have no fields; they are looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_back_RetrievePSWActivity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_RetrievePSWActivity, "method 'onViewClicked'");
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
    RetrievePSWActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.etPassword1 = null;
    target.etPassword2 = null;

    // Removing the listeners stops these views from holding the activity through them once
    // unbound.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
