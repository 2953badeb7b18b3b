/*
 * Looks up HomeItemFragment's bar chart and linear layout in the fragment's root view and assigns
 * them to its fields; unbind sets both back to null.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binds HomeItemFragment's views; unbind clears them once.
 */
public class HomeItemFragment_ViewBinding implements Unbinder {
  private HomeItemFragment target;

  /**
   * Only the root-view constructor exists, so it must be called after the fragment's view is
   * inflated.
   */
  @UiThread
  public HomeItemFragment_ViewBinding(HomeItemFragment target, View source) {
    this.target = target;

    // Throws if the chart id is not in the layout or its view is not a BarChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.Chart_Heart, "field 'mChart'", BarChart.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.linear = null;
  }
}
