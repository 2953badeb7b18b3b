/*
 * Binds ProfitActivity's four view fields to views looked up by id, and nulls them on unbind. The
 * fields are the refresh list, the back button, the title text and the empty-state layout. The
 * one-argument constructor searches the window's decor view.
 */
package com.galvara.shopview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

public class ProfitActivity_ViewBinding implements Unbinder {

    private ProfitActivity target;

    @UiThread
    public ProfitActivity_ViewBinding(ProfitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitActivity_ViewBinding(ProfitActivity target, View source) {
        // target is kept so unbind can reach the same activity; it is the only state this object
        // holds.
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_profit, "field 'recyclerview'", RefreshRecyclerView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitleProfit = Utils.findRequiredViewAsType(source, R.id.tv_title_profit, "field 'tvTitleProfit'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        ProfitActivity target = this.target;
        // unbind may run once. A repeated call throws because target is already null.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.imgBack = null;
        target.tvTitleProfit = null;
        target.linear = null;
    }
}
