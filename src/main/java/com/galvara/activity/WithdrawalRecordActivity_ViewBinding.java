/*
 * Binds the views of a WithdrawalRecordActivity layout into the activity's fields and wires the
 * start-time and end-time views to its onViewClicked method, then undoes all of this in unbind.
 * The one-argument constructor looks views up under the window's decor view and hands off to the
 * two-argument one, which does the work. The two clickable views are also kept in this object's
 * own fields, so unbind can still detach their listeners after the activity's fields are cleared.
 * unbind may run only once; a second call throws.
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

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  /**
   * Held here as well as in target.startTime so unbind can remove the listener after the target's
   * field is set to null.
   */
  private View startTimeView;

  private View endTimeView;

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    // Uses the whole window as the lookup root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // rather than leaving a null field.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitleMyOrderActivity = Utils.findRequiredViewAsType(source, R.id.tv_title_MyOrderActivity, "field 'tvTitleMyOrderActivity'", TextView.class);
    // The view is found once and serves both as the field value and as the click source, so the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener drops repeat taps that arrive too close together, so one quick
    // double tap opens at most one picker action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views route to the same handler, which must tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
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
    WithdrawalRecordActivity target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.recycler = null;
    target.imgBack = null;
    target.tvTitleMyOrderActivity = null;
    target.startTime = null;
    target.endTime = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the view
    // tree no longer refers back to it.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
