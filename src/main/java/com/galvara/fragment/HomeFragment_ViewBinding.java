/*
 * Connects HomeFragment to its inflated view. The constructor finds six views by id and stores
 * them in the fragment's fields, then gives eight buttons a click listener that forwards each
 * click to onViewClicked. The eight button views are kept here only so unbind can later detach
 * their listeners. The fragment's bound fields are unset until the constructor has run. unbind may
 * be called just once, and afterwards those fields are null.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galvara.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats a null target as a second call.
   */
  private HomeFragment target;

  /**
   * Each click view is held only so unbind can remove its listener.
   */
  private View goShareView;

  private View goShopView;

  private View goRewardView;

  private View goSchoolView;

  private View goShare3View;

  private View goMaterielView;

  private View goTeamView;

  private View goSucaiView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and puts
    // the quoted description in the message. A layout that lacks any of these ids therefore fails
    // here rather than at first use.
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", XTabLayout.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    target.teamMonthTradingVolume = Utils.findRequiredViewAsType(source, R.id.teamMonthTradingVolume, "field 'teamMonthTradingVolume'", TextView.class);
    target.realMerchantTotal = Utils.findRequiredViewAsType(source, R.id.realMerchantTotal, "field 'realMerchantTotal'", TextView.class);
    target.realDyfTotal = Utils.findRequiredViewAsType(source, R.id.realDyfTotal, "field 'realDyfTotal'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_share, "method 'onViewClicked'");
    goShareView = view;
    // All eight listeners call the same onViewClicked, which tells the buttons apart by view id.
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a quick double
    // tap acts once.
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
    view = Utils.findRequiredView(source, R.id.go_reward, "method 'onViewClicked'");
    goRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_school, "method 'onViewClicked'");
    goSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_share3, "method 'onViewClicked'");
    goShare3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_materiel, "method 'onViewClicked'");
    goMaterielView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_team, "method 'onViewClicked'");
    goTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_sucai, "method 'onViewClicked'");
    goSucaiView = view;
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
    // The target is copied and the field cleared first, so a second call reaches the exception
    // instead of clearing fields twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of the fragment's bound fields throws
    // NullPointerException.
    target.homeTab = null;
    target.homeViewpager = null;
    target.teamMonthTradingVolume = null;
    target.realMerchantTotal = null;
    target.realDyfTotal = null;
    target.refreshLayout = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable.
    goShareView.setOnClickListener(null);
    goShareView = null;
    goShopView.setOnClickListener(null);
    goShopView = null;
    goRewardView.setOnClickListener(null);
    goRewardView = null;
    goSchoolView.setOnClickListener(null);
    goSchoolView = null;
    goShare3View.setOnClickListener(null);
    goShare3View = null;
    goMaterielView.setOnClickListener(null);
    goMaterielView = null;
    goTeamView.setOnClickListener(null);
    goTeamView = null;
    goSucaiView.setOnClickListener(null);
    goSucaiView = null;
  }
}
