/*
 * Binds the four view fields of PointsExchangeActivity to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. unbind may be called at most once, and afterwards the activity's view
 * fields are null.
 */
package com.galvara.activity;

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

public class PointsExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private PointsExchangeActivity target;

  @UiThread
  public PointsExchangeActivity_ViewBinding(PointsExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsExchangeActivity_ViewBinding(PointsExchangeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout and the
    // field types must stay in step.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.recyclerPoints = Utils.findRequiredViewAsType(source, R.id.recycler_points, "field 'recyclerPoints'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.integral = null;
    target.recyclerPoints = null;
    target.linear = null;
  }
}
