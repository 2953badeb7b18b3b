/*
 * Looks up RecommendationRecordActivity's back image and title views in a root view and assigns
 * them to its fields; unbind sets both fields back to null.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

/**
 * Binds RecommendationRecordActivity's views; unbind clears them once.
 */
public class RecommendationRecordActivity_ViewBinding implements Unbinder {
  private RecommendationRecordActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  @UiThread
  public RecommendationRecordActivity_ViewBinding(RecommendationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendationRecordActivity_ViewBinding(RecommendationRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
  }
}
