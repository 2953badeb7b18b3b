/*
 * Looks up the back button, the tab strip and the pager by id and assigns them to
 * TerminalTransferActivity's fields, failing with the field's name if one is missing. unbind
 * clears those fields and may run only once; a second call throws. No click listeners are set
 * here, since initView attaches the back button's handler itself.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TerminalTransferActivity_ViewBinding implements Unbinder {
  private TerminalTransferActivity target;

  @UiThread
  public TerminalTransferActivity_ViewBinding(TerminalTransferActivity target) {
    // Binds against the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalTransferActivity_ViewBinding(TerminalTransferActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tab = null;
    target.viewPager = null;
  }
}
