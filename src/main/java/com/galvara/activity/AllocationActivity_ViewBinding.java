/*
 * Assigns AllocationActivity's six view fields from views found by id, and unbind sets them all
 * back to null.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.view.RefreshRecyclerView;
import com.galvara.R;

public class AllocationActivity_ViewBinding implements Unbinder {
  private AllocationActivity target;

  @UiThread
  public AllocationActivity_ViewBinding(AllocationActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationActivity_ViewBinding(AllocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.btnDiaobo = Utils.findRequiredViewAsType(source, R.id.btn_diaobo, "field 'btnDiaobo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationActivity target = this.target;
    // Bindings can be cleared only once, and a second call throws. target is nulled first so that
    // no later call can reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.editSearch = null;
    target.recycler = null;
    target.linear = null;
    target.btnDiaobo = null;
  }
}
