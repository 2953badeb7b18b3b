/*
 * Finds MyProfitActivity's back button, tab layout and pager under a root view, the window decor
 * view by default, and assigns them, throwing if any is missing or mistyped. unbind nulls the
 * three fields and throws if called a second time.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galvara.R;

public class MyProfitActivity_ViewBinding implements Unbinder {
    private MyProfitActivity target;

    @UiThread
    public MyProfitActivity_ViewBinding(MyProfitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyProfitActivity_ViewBinding(MyProfitActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The tab layout must be an XTabLayout and the pager a ViewPager for the cast checks to
        // pass.
        target.profitTab = Utils.findRequiredViewAsType(source, R.id.profit_tab, "field 'profitTab'", XTabLayout.class);
        target.profitPager = Utils.findRequiredViewAsType(source, R.id.profit_pager, "field 'profitPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyProfitActivity target = this.target;
        // Guards against a second unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.profitTab = null;
        target.profitPager = null;
    }
}
