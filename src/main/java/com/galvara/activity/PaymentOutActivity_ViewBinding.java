/*
 * Connects PaymentOutActivity's view fields to their views by id and clears them again on unbind.
 * The constructor looks up six required views under a root view and stores each one, cast to its
 * type, in the activity. unbind nulls those fields and forgets the activity, so it can succeed
 * only once.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

public class PaymentOutActivity_ViewBinding implements Unbinder {
  private PaymentOutActivity target;

  @UiThread
  public PaymentOutActivity_ViewBinding(PaymentOutActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOutActivity_ViewBinding(PaymentOutActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBankbagCashWithdrawalActivity = Utils.findRequiredViewAsType(source, R.id.iv_bankbag_CashWithdrawalActivity, "field 'ivBankbagCashWithdrawalActivity'", ImageView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.finsh = Utils.findRequiredViewAsType(source, R.id.finsh, "field 'finsh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentOutActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.ivBankbagCashWithdrawalActivity = null;
    target.tvBankname = null;
    target.money = null;
    target.finsh = null;
  }
}
