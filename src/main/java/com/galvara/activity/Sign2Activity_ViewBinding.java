/*
 * Binds Sign2Activity's recycler, month label, count label and sign button, looking them up in the
 * window decor view or in a given root. A lookup throws when an ID is missing or a view has
 * another type. unbind nulls those four fields and detaches the binding from the activity.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

public class Sign2Activity_ViewBinding implements Unbinder {
  private Sign2Activity target;

  @UiThread
  public Sign2Activity_ViewBinding(Sign2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sign2Activity_ViewBinding(Sign2Activity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.signNum = Utils.findRequiredViewAsType(source, R.id.sign_num, "field 'signNum'", TextView.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Sign2Activity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.textTime = null;
    target.signNum = null;
    target.btnSign = null;
  }
}
