/*
 * Butter Knife binder that assigns NewAddActivity's back image, list and empty-state layout to its
 * fields, and nulls them again on unbind.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

public class NewAddActivity_ViewBinding implements Unbinder {
  private NewAddActivity target;

  @UiThread
  public NewAddActivity_ViewBinding(NewAddActivity target) {
    // Searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddActivity_ViewBinding(NewAddActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is of another class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.recycler = null;
    target.linear = null;
  }
}
