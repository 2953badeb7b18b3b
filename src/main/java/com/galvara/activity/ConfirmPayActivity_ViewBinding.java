/*
 * Finds ConfirmPayActivity's views under a root view, stores them in the activity's fields and
 * sends clicks from four views to the activity's single onViewClicked method. Every lookup is
 * required, so the constructor fails if the layout lacks one of these ids; it must therefore run
 * after the activity's content is set. unbind undoes the work by clearing the fields and detaching
 * the listeners, and it may be called only once per binding.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  private ConfirmPayActivity target;

  /**
   * These four fields hold the clickable views, not ids, so unbind can remove their listeners
   * later; only offlinePay of the four is also exposed on the activity.
   */
  private View onLinPayView;

  private View onIntegralPayView;

  private View tvTopayView;

  private View offlinePayView;

  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
    this.target = target;

    View view;
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // offline_pay is both a field and a click target, so it is found once with findRequiredView
    // and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.offline_pay, "field 'offlinePay' and method 'onViewClicked'");
    target.offlinePay = Utils.castView(view, R.id.offline_pay, "field 'offlinePay'", LinearLayout.class);
    offlinePayView = view;
    // The debouncing listener suppresses repeat clicks arriving in quick succession, which keeps a
    // double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_pay = Utils.findRequiredViewAsType(source, R.id.lin_pay, "field 'lin_pay'", LinearLayout.class);
    target.imgOnLin = Utils.findRequiredViewAsType(source, R.id.img_on_lin, "field 'imgOnLin'", ImageView.class);
    target.imgOnIntegral = Utils.findRequiredViewAsType(source, R.id.img_on_integral, "field 'imgOnIntegral'", ImageView.class);
    target.imgOffline = Utils.findRequiredViewAsType(source, R.id.img_offline, "field 'imgOffline'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // on_lin_pay, on_integral_pay and tv_Topay_OrderPaymentActivity have no activity field, only a
    // listener; all four handlers call the same onViewClicked, which must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.on_lin_pay, "method 'onViewClicked'");
    onLinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_integral_pay, "method 'onViewClicked'");
    onIntegralPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Topay_OrderPaymentActivity, "method 'onViewClicked'");
    tvTopayView = view;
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
    ConfirmPayActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPrice = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.offlinePay = null;
    target.lin_pay = null;
    target.imgOnLin = null;
    target.imgOnIntegral = null;
    target.imgOffline = null;
    target.webView = null;

    // Detaching the listeners drops the anonymous listeners, which still reference the activity,
    // from views that may outlive it.
    offlinePayView.setOnClickListener(null);
    offlinePayView = null;
    onLinPayView.setOnClickListener(null);
    onLinPayView = null;
    onIntegralPayView.setOnClickListener(null);
    onIntegralPayView = null;
    tvTopayView.setOnClickListener(null);
    tvTopayView = null;
  }
}
