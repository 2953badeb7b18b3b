/*
 * Connects a LoginWebActivity's web view and title text view to the views with the matching ids,
 * using ButterKnife's required-view lookup, and clears both fields again in unbind. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

public class LoginWebActivity_ViewBinding implements Unbinder {
  private LoginWebActivity target;

  @UiThread
  public LoginWebActivity_ViewBinding(LoginWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginWebActivity_ViewBinding(LoginWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_vote, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_WebActivity, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWebActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
