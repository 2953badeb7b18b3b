/*
 * Hooks three views of ShareShopFragment to its one handler onViewClicked, which receives the
 * tapped view. Each listener is butterknife's debouncing kind, so a second tap before the main
 * thread runs again is ignored. The views are kept in fields only so that unbind, which may run
 * once, can detach their listeners.
 */
package com.galvara.shopview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

/**
 * Binds ShareShopFragment's clicks to onViewClicked; unbind clears them once.
 */
public class ShareShopFragment_ViewBinding implements Unbinder {
  private ShareShopFragment target;

  private View imgStartshouyiView;

  private View imgStartAccountView;

  private View tartShareView;

  @UiThread
  public ShareShopFragment_ViewBinding(final ShareShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails here
    // at bind time rather than on a tap.
    view = Utils.findRequiredView(source, R.id.img_startshouyi, "method 'onViewClicked'");
    imgStartshouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_start_account, "method 'onViewClicked'");
    imgStartAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tart_share, "method 'onViewClicked'");
    tartShareView = view;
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
    ShareShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener holds the fragment, so it is removed from its view before the field
    // is cleared; otherwise the fragment stays reachable from the view.
    imgStartshouyiView.setOnClickListener(null);
    imgStartshouyiView = null;
    imgStartAccountView.setOnClickListener(null);
    imgStartAccountView = null;
    tartShareView.setOnClickListener(null);
    tartShareView = null;
  }
}
