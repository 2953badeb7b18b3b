/*
 * Binds MyFragment to its inflated layout: seven views become fragment fields, and twelve views
 * route taps to one onViewClicked method, which receives the tapped view. Three of the views are
 * both. unbind undoes this in order: it nulls the fields, then detaches each listener and drops
 * the reference kept for it.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;
import com.galvara.utils.CircleImageView;

/**
 * Binds MyFragment's views and routes its clicks to onViewClicked; unbind clears them once.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind; its being null is what rejects a second call.
   */
  private MyFragment target;

  /**
   * There is one field per clickable view, kept only so unbind can take the listener off again and
   * let go of the fragment the listener captures.
   */
  private View cimgHeadMyfragmentView;

  private View userNameView;

  private View vipLevelView;

  private View goFloorView;

  private View lianxituijianrenView;

  private View goMessageView;

  private View goAccountDetailsView;

  private View goUserAgreementView;

  private View tvCustomerserviceMyfragmentView;

  private View tvRealnameMyfragmentView;

  private View goCardListView;

  private View goOderView;

  /**
   * The final parameter lets each anonymous listener capture target. All listeners call the same
   * method, so that method has to branch on the tapped view.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cimg_head_myfragment, "field 'cimgHead' and method 'onViewClicked'");
    target.cimgHead = Utils.castView(view, R.id.cimg_head_myfragment, "field 'cimgHead'", CircleImageView.class);
    cimgHeadMyfragmentView = view;
    // Debouncing ignores a tap that lands before the previous tap's re-enable has been posted,
    // across all these listeners, so a double tap invokes onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike in MineFragment's binding, the VIP level view is clickable here, so it is looked up,
    // cast to TextView and given a listener.
    view = Utils.findRequiredView(source, R.id.vip_level, "field 'vipLevel' and method 'onViewClicked'");
    target.vipLevel = Utils.castView(view, R.id.vip_level, "field 'vipLevel'", TextView.class);
    vipLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are plain fields with no listener, so a tap on go_set or go_about does not reach
    // onViewClicked through this binding. findRequiredViewAsType throws if an id is missing or the
    // class differs.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.isShiMin = Utils.findRequiredViewAsType(source, R.id.isShiMin, "field 'isShiMin'", TextView.class);
    target.goAbout = Utils.findRequiredViewAsType(source, R.id.go_about, "field 'goAbout'", LinearLayout.class);
    target.goSet = Utils.findRequiredViewAsType(source, R.id.go_set, "field 'goSet'", LinearLayout.class);
    // Each remaining view is click-only and gets no fragment field.
    view = Utils.findRequiredView(source, R.id.go_floor, "method 'onViewClicked'");
    goFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxituijianren, "method 'onViewClicked'");
    lianxituijianrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_message, "method 'onViewClicked'");
    goMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_account_details, "method 'onViewClicked'");
    goAccountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_user_agreement, "method 'onViewClicked'");
    goUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerservice_myfragment, "method 'onViewClicked'");
    tvCustomerserviceMyfragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_realname_myfragment, "method 'onViewClicked'");
    tvRealnameMyfragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_card_list, "method 'onViewClicked'");
    goCardListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // go_oder is the id as the layout defines it; findRequiredView throws at bind time if the
    // layout lacks it.
    view = Utils.findRequiredView(source, R.id.go_oder, "method 'onViewClicked'");
    goOderView = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call throws even if a later line fails.
    this.target = null;

    // The local copy is used because this.target was just set to null.
    target.cimgHead = null;
    target.userName = null;
    target.vipLevel = null;
    target.topImg = null;
    target.isShiMin = null;
    target.goAbout = null;
    target.goSet = null;

    // Removing the listener before dropping the reference is what frees the captured fragment from
    // the view's listener slot.
    cimgHeadMyfragmentView.setOnClickListener(null);
    cimgHeadMyfragmentView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    vipLevelView.setOnClickListener(null);
    vipLevelView = null;
    goFloorView.setOnClickListener(null);
    goFloorView = null;
    lianxituijianrenView.setOnClickListener(null);
    lianxituijianrenView = null;
    goMessageView.setOnClickListener(null);
    goMessageView = null;
    goAccountDetailsView.setOnClickListener(null);
    goAccountDetailsView = null;
    goUserAgreementView.setOnClickListener(null);
    goUserAgreementView = null;
    tvCustomerserviceMyfragmentView.setOnClickListener(null);
    tvCustomerserviceMyfragmentView = null;
    tvRealnameMyfragmentView.setOnClickListener(null);
    tvRealnameMyfragmentView = null;
    goCardListView.setOnClickListener(null);
    goCardListView = null;
    goOderView.setOnClickListener(null);
    goOderView = null;
  }
}
