/*
 * Binds HomeShopFragment's linearNoshop field to its view under the given root and clears it on
 * unbind. Unlike the activity bindings, it has only the constructor that takes an explicit root
 * view.
 */
package com.galvara.shopview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

public class HomeShopFragment_ViewBinding implements Unbinder {

    private HomeShopFragment target;

    @UiThread
    public HomeShopFragment_ViewBinding(HomeShopFragment target, View source) {
        this.target = target;

        target.linearNoshop = Utils.findRequiredViewAsType(source, R.id.linear_noshop_ShopFragment, "field 'linearNoshop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        HomeShopFragment target = this.target;
        // The cleared target makes a second unbind throw rather than null the field again.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearNoshop = null;
    }
}
