/*
 * Connects UpgradePackageActivity's annotated view fields to views found by id, and later clears
 * them. The one-argument constructor passes the window's decor view as the root to the
 * two-argument constructor. That constructor looks up each id and casts the view to its field
 * type. unbind sets every field to null and may be called only once.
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

public class UpgradePackageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UpgradePackageActivity target;

  @UiThread
  public UpgradePackageActivity_ViewBinding(UpgradePackageActivity target) {
    // The search root is the whole decor view, so the views must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradePackageActivity_ViewBinding(UpgradePackageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under the root or has another type. The
    // string names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.vipLevel = Utils.findRequiredViewAsType(source, R.id.vip_level, "field 'vipLevel'", TextView.class);
    target.upgrade = Utils.findRequiredViewAsType(source, R.id.upgrade, "field 'upgrade'", TextView.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", TextView.class);
    target.textTit = Utils.findRequiredViewAsType(source, R.id.text_tit, "field 'textTit'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradePackageActivity target = this.target;
    // A second call throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.vipLevel = null;
    target.upgrade = null;
    target.dengji = null;
    target.textTit = null;
    target.title = null;
    target.recycler = null;
    target.linear = null;
  }
}
