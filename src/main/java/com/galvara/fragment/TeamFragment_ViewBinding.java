/*
 * Connects TeamFragment to its layout through Butter Knife. The constructor looks up each
 * annotated view in source, stores it in the matching fragment field, and wires the five shortcut
 * views to onViewClicked. findRequiredViewAsType and findRequiredView throw if an id is missing
 * from the layout or the view has the wrong type, so a layout change that drops one of these ids
 * fails when binding happens rather than later. unbind reverses all of this: it clears the
 * fragment's view fields, detaches the click listeners and drops its own references. It may be
 * called only once.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value here means the bindings were already cleared.
   */
  private TeamFragment target;

  /**
   * Each click view is kept only so that unbind can remove its listener.
   */
  private View goTeamView;

  private View goTeam1View;

  private View goTeam2View;

  private View goShare1View;

  private View goMerchantsManageView;

  /**
   * Must be called on the main thread. The fragment's view fields can be used only after this
   * constructor returns.
   */
  @UiThread
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    // Reused for each click view in turn. Its value is saved to the matching field before the
    // variable is reassigned.
    View view;
    target.sposTradingVolume = Utils.findRequiredViewAsType(source, R.id.sposTradingVolume, "field 'sposTradingVolume'", TextView.class);
    target.sposUserCreateNum = Utils.findRequiredViewAsType(source, R.id.sposUserCreateNum, "field 'sposUserCreateNum'", TextView.class);
    target.sposUserActivationNum = Utils.findRequiredViewAsType(source, R.id.sposUserActivationNum, "field 'sposUserActivationNum'", TextView.class);
    target.labelTradingVolume = Utils.findRequiredViewAsType(source, R.id.labelTradingVolume, "field 'labelTradingVolume'", TextView.class);
    target.labelUserCreateNum = Utils.findRequiredViewAsType(source, R.id.labelUserCreateNum, "field 'labelUserCreateNum'", TextView.class);
    target.labelUserActivationNum = Utils.findRequiredViewAsType(source, R.id.labelUserActivationNum, "field 'labelUserActivationNum'", TextView.class);
    target.posTradingVolume = Utils.findRequiredViewAsType(source, R.id.posTradingVolume, "field 'posTradingVolume'", TextView.class);
    target.posUserCreateNum = Utils.findRequiredViewAsType(source, R.id.posUserCreateNum, "field 'posUserCreateNum'", TextView.class);
    target.posUserActivationNum = Utils.findRequiredViewAsType(source, R.id.posUserActivationNum, "field 'posUserActivationNum'", TextView.class);
    target.allTradingVolume = Utils.findRequiredViewAsType(source, R.id.all_trading_volume, "field 'allTradingVolume'", TextView.class);
    target.teamTradingVolume = Utils.findRequiredViewAsType(source, R.id.team_trading_volume, "field 'teamTradingVolume'", TextView.class);
    target.teamSposTradingVolume = Utils.findRequiredViewAsType(source, R.id.team_sposTradingVolume, "field 'teamSposTradingVolume'", TextView.class);
    target.teamSposUserCreateNum = Utils.findRequiredViewAsType(source, R.id.team_sposUserCreateNum, "field 'teamSposUserCreateNum'", TextView.class);
    target.teamSposUserActivationNum = Utils.findRequiredViewAsType(source, R.id.team_sposUserActivationNum, "field 'teamSposUserActivationNum'", TextView.class);
    target.teamLabelTradingVolume = Utils.findRequiredViewAsType(source, R.id.team_labelTradingVolume, "field 'teamLabelTradingVolume'", TextView.class);
    target.teamLabelUserCreateNum = Utils.findRequiredViewAsType(source, R.id.team_labelUserCreateNum, "field 'teamLabelUserCreateNum'", TextView.class);
    target.teamLabelUserActivationNum = Utils.findRequiredViewAsType(source, R.id.team_labelUserActivationNum, "field 'teamLabelUserActivationNum'", TextView.class);
    target.teamPosTradingVolume = Utils.findRequiredViewAsType(source, R.id.team_posTradingVolume, "field 'teamPosTradingVolume'", TextView.class);
    target.temPosUserCreateNum = Utils.findRequiredViewAsType(source, R.id.tem_posUserCreateNum, "field 'temPosUserCreateNum'", TextView.class);
    target.teamPosUserActivationNum = Utils.findRequiredViewAsType(source, R.id.team_posUserActivationNum, "field 'teamPosUserActivationNum'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.teamNameParent = Utils.findRequiredViewAsType(source, R.id.teamNameParent, "field 'teamNameParent'", TextView.class);
    target.teamMerchantTotal = Utils.findRequiredViewAsType(source, R.id.teamMerchantTotal, "field 'teamMerchantTotal'", TextView.class);
    // refreshLayout is looked up as SmartRefreshLayout, so the layout must use that class for this
    // id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_team, "method 'onViewClicked'");
    goTeamView = view;
    // DebouncingOnClickListener ignores more clicks until it turns itself back on with a task
    // posted to the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_team1, "method 'onViewClicked'");
    goTeam1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_team2, "method 'onViewClicked'");
    goTeam2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_share1, "method 'onViewClicked'");
    goShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_merchants_manage, "method 'onViewClicked'");
    goMerchantsManageView = view;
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
    TeamFragment target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound field in the fragment is null.
    target.sposTradingVolume = null;
    target.sposUserCreateNum = null;
    target.sposUserActivationNum = null;
    target.labelTradingVolume = null;
    target.labelUserCreateNum = null;
    target.labelUserActivationNum = null;
    target.posTradingVolume = null;
    target.posUserCreateNum = null;
    target.posUserActivationNum = null;
    target.allTradingVolume = null;
    target.teamTradingVolume = null;
    target.teamSposTradingVolume = null;
    target.teamSposUserCreateNum = null;
    target.teamSposUserActivationNum = null;
    target.teamLabelTradingVolume = null;
    target.teamLabelUserCreateNum = null;
    target.teamLabelUserActivationNum = null;
    target.teamPosTradingVolume = null;
    target.temPosUserCreateNum = null;
    target.teamPosUserActivationNum = null;
    target.teamName = null;
    target.teamNameParent = null;
    target.teamMerchantTotal = null;
    target.refreshLayout = null;

    // Each listener is removed before its view reference is dropped, so these views no longer call
    // back into the fragment.
    goTeamView.setOnClickListener(null);
    goTeamView = null;
    goTeam1View.setOnClickListener(null);
    goTeam1View = null;
    goTeam2View.setOnClickListener(null);
    goTeam2View = null;
    goShare1View.setOnClickListener(null);
    goShare1View = null;
    goMerchantsManageView.setOnClickListener(null);
    goMerchantsManageView = null;
  }
}
