/*
 * Binds ShareListActivity's back image field and routes the go_share and go_share3 views to its
 * onViewClicked through debouncing click listeners. The constructor resolves each id in the given
 * root, which defaults to the window's decor view. unbind clears the field and both listeners, and
 * throws IllegalStateException if called a second time.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class ShareListActivity_ViewBinding implements Unbinder {
  private ShareListActivity target;

  private View goShareView;

  private View goShare3View;

  @UiThread
  public ShareListActivity_ViewBinding(ShareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareListActivity_ViewBinding(final ShareListActivity target, View source) {
    this.target = target;

    View view;
    // The back image is bound only as a field; its click listener is set in initView, not here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.go_share, "method 'onViewClicked'");
    goShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_share3, "method 'onViewClicked'");
    goShare3View = view;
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
    ShareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;

    // Listeners are detached so the views stop holding on to the activity.
    goShareView.setOnClickListener(null);
    goShareView = null;
    goShare3View.setOnClickListener(null);
    goShare3View = null;
  }
}
