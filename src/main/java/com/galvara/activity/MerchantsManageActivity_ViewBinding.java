/*
 * Wires MerchantsManageActivity's annotated fields to views found under a root view and routes
 * clicks on the back button, the sort trigger and the title to onViewClicked. The constructor
 * does all lookups at once, failing if a required view is missing or of the wrong type. unbind
 * reverses everything exactly once: it nulls the fields and detaches the three click listeners.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MerchantsManageActivity_ViewBinding implements Unbinder {
    private MerchantsManageActivity target;

    /**
     * Holds the back-button view so unbind can remove its click listener.
     */
    private View imgBackView;
    /**
     * Holds the sort-trigger view for the same reason.
     */
    private View popShowView;
    /**
     * Holds the title view for the same reason.
     */
    private View titPopShowView;

    @UiThread
    public MerchantsManageActivity_ViewBinding(MerchantsManageActivity target) {
        // With no explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantsManageActivity_ViewBinding(final MerchantsManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string is used only in that
        // error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding one to the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These lookups both find and cast, throwing if the view is missing or not of the stated
        // class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titImgXiala = Utils.findRequiredViewAsType(source, R.id.tit_img_xiala, "field 'titImgXiala'", ImageView.class);
        target.imgXiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pop_show, "field 'popShow' and method 'onViewClicked'");
        target.popShow = Utils.castView(view, R.id.pop_show, "field 'popShow'", LinearLayout.class);
        popShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.bgFrame = Utils.findRequiredViewAsType(source, R.id.bg_frame, "field 'bgFrame'", FrameLayout.class);
        target.tyepSelect = Utils.findRequiredViewAsType(source, R.id.tyep_select, "field 'tyepSelect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tit_pop_show, "field 'titPopShow' and method 'onViewClicked'");
        target.titPopShow = Utils.castView(view, R.id.tit_pop_show, "field 'titPopShow'", LinearLayout.class);
        titPopShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.appTit = Utils.findRequiredViewAsType(source, R.id.app_tit, "field 'appTit'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MerchantsManageActivity target = this.target;
        // A second unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so the activity cannot be reached from this binding
        // after unbinding.
        this.target = null;

        target.imgBack = null;
        target.title = null;
        target.titImgXiala = null;
        target.imgXiala = null;
        target.popShow = null;
        target.bgFrame = null;
        target.tyepSelect = null;
        target.titPopShow = null;
        target.editSearch = null;
        target.tab = null;
        target.viewPager = null;
        target.appTit = null;

        // Listeners are removed so the held views no longer call back into the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        popShowView.setOnClickListener(null);
        popShowView = null;
        titPopShowView.setOnClickListener(null);
        titPopShowView = null;
    }
}
