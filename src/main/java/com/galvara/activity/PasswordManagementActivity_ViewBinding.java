/*
 * Binds PasswordManagementActivity's single view field and its three click targets to the layout,
 * and later unbinds them. The payment-password text view is both a field and a click target, so it
 * is found once, cast, and reused for the listener. The other two views only forward clicks to
 * onViewClicked.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class PasswordManagementActivity_ViewBinding implements Unbinder {
  private PasswordManagementActivity target;

  private View tvPaymentpasswordView;

  private View imgBackView;

  private View tvLoginpasswordView;

  @UiThread
  public PasswordManagementActivity_ViewBinding(PasswordManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordManagementActivity_ViewBinding(final PasswordManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_Paymentpassword_PasswordManagementActivity, "field 'tvPaymentpassword' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView; the text names the field in its
    // error.
    target.tvPaymentpassword = Utils.castView(view, R.id.tv_Paymentpassword_PasswordManagementActivity, "field 'tvPaymentpassword'", TextView.class);
    tvPaymentpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_PasswordManagementActivity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Loginpassword_PasswordManagementActivity, "method 'onViewClicked'");
    tvLoginpasswordView = view;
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
    PasswordManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind throw.
    this.target = null;

    target.tvPaymentpassword = null;

    // Detaching each listener drops the anonymous class's reference to the activity.
    tvPaymentpasswordView.setOnClickListener(null);
    tvPaymentpasswordView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvLoginpasswordView.setOnClickListener(null);
    tvLoginpasswordView = null;
  }
}
