/*
 * Connects WebActivity's web view, video player and title fields to views found by id under a
 * root. It also wires the back image's clicks to the activity's onViewClicked. The decor-view
 * constructor delegates to the two-argument one. unbind nulls the fields and detaches the click
 * listener, and it may be called only once.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.galvara.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View imgBackPaymentMethodView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_vote, "field 'webView'", WebView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_WebActivity, "field 'tvTitle'", TextView.class);
    // The back image has no field. It is looked up only to attach the click handler, and the
    // string names the method in the error if it is missing.
    view = Utils.findRequiredView(source, R.id.img_back_PaymentMethodActivity, "method 'onViewClicked'");
    imgBackPaymentMethodView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.jzvdStd = null;
    target.tvTitle = null;

    // The listener is detached so the view no longer holds a reference to the activity through the
    // handler.
    imgBackPaymentMethodView.setOnClickListener(null);
    imgBackPaymentMethodView = null;
  }
}
