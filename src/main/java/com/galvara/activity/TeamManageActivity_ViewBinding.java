/*
 * Connects TeamManageActivity's fields to views in its layout, sends clicks on the selector and
 * the back button to onViewClicked, and undoes all of this in unbind. Each click listener is a
 * DebouncingOnClickListener, which drops extra clicks that come in quick succession. A required
 * view missing from the layout makes construction fail with a message naming the field or method.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

public class TeamManageActivity_ViewBinding implements Unbinder {
  private TeamManageActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View popShowView;

  private View imgBackView;

  @UiThread
  public TeamManageActivity_ViewBinding(TeamManageActivity target) {
    // Uses the activity's decor view as the root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManageActivity_ViewBinding(TeamManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pop_show, "field 'popShow' and method 'onViewClicked'");
    target.popShow = Utils.castView(view, R.id.pop_show, "field 'popShow'", LinearLayout.class);
    // The view is held apart from target.popShow because unbind clears that field first and still
    // needs the view to remove its listener.
    popShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgXiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tyepSelect = Utils.findRequiredViewAsType(source, R.id.tyep_select, "field 'tyepSelect'", TextView.class);
    // The back button has no field in the activity; it is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    TeamManageActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popShow = null;
    target.imgXiala = null;
    target.recycler = null;
    target.linear = null;
    target.tyepSelect = null;

    popShowView.setOnClickListener(null);
    popShowView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
