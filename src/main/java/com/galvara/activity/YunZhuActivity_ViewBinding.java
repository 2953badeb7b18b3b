/*
 * Binds the back arrow, integral text, product list and empty-state layout of YunZhuActivity into
 * its fields, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view. No listeners are attached here; the activity sets its own.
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

public class YunZhuActivity_ViewBinding implements Unbinder {
  private YunZhuActivity target;

  @UiThread
  public YunZhuActivity_ViewBinding(YunZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunZhuActivity_ViewBinding(YunZhuActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunZhuActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.integral = null;
    target.recycler = null;
    target.linear = null;
  }
}
