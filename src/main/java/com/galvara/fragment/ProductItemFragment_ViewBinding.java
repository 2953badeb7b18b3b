/*
 * Butterknife binder for ProductItemFragment. The constructor finds the refresh list and the
 * empty-state layout by id and assigns them to the fragment, throwing if either is missing or of
 * the wrong type. unbind nulls both fields and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

public class ProductItemFragment_ViewBinding implements Unbinder {
  private ProductItemFragment target;

  @UiThread
  public ProductItemFragment_ViewBinding(ProductItemFragment target, View source) {
    this.target = target;

    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear_noshop_ShopFragment, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productRecycler = null;
    target.linear = null;
  }
}
