/*
 * Connects RealNameActivity to its layout. The constructor looks up four views in the given root,
 * stores the two card images in the activity's fields, and gives all four a debouncing click
 * listener that forwards to onViewClicked. It keeps its own references to those views so unbind
 * can detach the listeners and clear the fields, once only.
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

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View imgPortraitPlaneView;

  private View imgNationalEmblemView;

  private View imgBackView;

  private View tvNextView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // The one-argument form searches the activity's whole window, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent from the layout; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.img_PortraitPlane_RealNameActivity, "field 'imgPortrait' and method 'onViewClicked'");
    target.imgPortrait = Utils.castView(view, R.id.img_PortraitPlane_RealNameActivity, "field 'imgPortrait'", ImageView.class);
    imgPortraitPlaneView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the camera
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_NationalEmblem_RealNameActivity, "field 'imgNational' and method 'onViewClicked'");
    target.imgNational = Utils.castView(view, R.id.img_NationalEmblem_RealNameActivity, "field 'imgNational'", ImageView.class);
    imgNationalEmblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and next views bind no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.img_back_RealNameActivity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_RealNameActivity, "method 'onViewClicked'");
    tvNextView = view;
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
    RealNameActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is nulled first so this check works
    // on the repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortrait = null;
    target.imgNational = null;

    imgPortraitPlaneView.setOnClickListener(null);
    imgPortraitPlaneView = null;
    imgNationalEmblemView.setOnClickListener(null);
    imgNationalEmblemView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
