/*
 * Connects SuccessfulPaymentActivity's seven text fields to views found under a root view, and
 * sends clicks from the back icon and go-home text to its onViewClicked. Field lookups come before
 * the listeners are wired. Each lookup uses a required find, which throws if the id is missing or
 * the view is not of the expected type. unbind clears the fields, removes both listeners and drops
 * the held views, and it may only be called once.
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

public class SuccessfulPaymentActivity_ViewBinding implements Unbinder {
  private SuccessfulPaymentActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View imgBackView;

  private View tvGoHomeView;

  @UiThread
  public SuccessfulPaymentActivity_ViewBinding(SuccessfulPaymentActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessfulPaymentActivity_ViewBinding(final SuccessfulPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Short shared ids such as name, price and type are looked up only under source, so each one
    // resolves within this screen's layout.
    target.tvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber_SuccessfulPaymentActivity, "field 'tvOrdernumber'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_SuccessfulPaymentActivity, "field 'title'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameText'", TextView.class);
    target.tit = Utils.findRequiredViewAsType(source, R.id.tit, "field 'tit'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Both clickable views call the same target.onViewClicked, which switches on the id of v to
    // choose back or home.
    view = Utils.findRequiredView(source, R.id.img_back_SuccessfulPaymentActivity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_GoHome_SuccessfulPaymentActivity, "method 'onViewClicked'");
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfulPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw.
    this.target = null;

    target.tvOrdernumber = null;
    target.priceText = null;
    target.title = null;
    target.nameText = null;
    target.tit = null;
    target.typeText = null;
    target.time = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // handlers.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
  }
}
