/*
 * Binds ShopListActivity's back-arrow field and routes clicks on the go_yun_shop and go_shop views
 * to its onViewClicked. The views that get listeners are kept in fields so that unbind can detach
 * those listeners later, while the target's own field is simply nulled. Lookups throw when an ID
 * is missing from the layout or a view has the wrong type. A second unbind throws as well.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  private View goYunShopView;
  private View goShopView;

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.go_yun_shop, "method 'onViewClicked'");
    goYunShopView = view;
    // The debouncing listener ignores further taps on debounced views until the main thread has
    // handled the first one, so a quick burst of taps leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shop, "method 'onViewClicked'");
    goShopView = view;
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
    ShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the activity after unbind.
    goYunShopView.setOnClickListener(null);
    goYunShopView = null;
    goShopView.setOnClickListener(null);
    goShopView = null;
  }
}
