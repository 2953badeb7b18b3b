/*
 * Butter Knife binding for RewardActivity: it fills the back image, tab strip and pager fields and
 * sends clicks on the back image and the activation button to onViewClicked. unbind clears the
 * fields, detaches both listeners, and throws if called twice.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View imgBackView;

  private View goActivationView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click target, so it is looked up once, cast for the
    // field and reused for the listener; a missing id or wrong type throws here.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rewardTab = Utils.findRequiredViewAsType(source, R.id.reward_tab, "field 'rewardTab'", SlidingTabLayout.class);
    target.rewardViewPager = Utils.findRequiredViewAsType(source, R.id.reward_view_pager, "field 'rewardViewPager'", ViewPager.class);
    // The activation button has no field and is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.go_activation, "method 'onViewClicked'");
    goActivationView = view;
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
    RewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rewardTab = null;
    target.rewardViewPager = null;

    // Removing the listeners stops the views from holding the activity through them after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    goActivationView.setOnClickListener(null);
    goActivationView = null;
  }
}
