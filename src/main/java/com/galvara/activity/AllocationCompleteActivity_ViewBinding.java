/*
 * Assigns AllocationCompleteActivity's five view fields from views found by id, and unbind sets
 * them back to null. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any given root.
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

public class AllocationCompleteActivity_ViewBinding implements Unbinder {
  private AllocationCompleteActivity target;

  @UiThread
  public AllocationCompleteActivity_ViewBinding(AllocationCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationCompleteActivity_ViewBinding(AllocationCompleteActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view is not of the
    // stated type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.finsh = Utils.findRequiredViewAsType(source, R.id.finsh, "field 'finsh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationCompleteActivity target = this.target;
    // unbind may run only once; after target is set to null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.userName = null;
    target.number = null;
    target.finsh = null;
  }
}
