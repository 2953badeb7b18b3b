/*
 * Connects SuCaiIntroduceActivity's text and image fields to views found under a root view, and
 * sends clicks from four copy and save views to the activity's single onViewClicked handler. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and Utils throws if an id is missing or the view has the wrong type. unbind undoes all of it: it
 * clears the activity's view fields, removes each click listener and drops the held views.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class SuCaiIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binder as already unbound.
   */
  private SuCaiIntroduceActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  private View btnCopyView;

  private View btnSaveView;

  private View imgCopyView;

  private View imgSaveView;

  @UiThread
  public SuCaiIntroduceActivity_ViewBinding(SuCaiIntroduceActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuCaiIntroduceActivity_ViewBinding(final SuCaiIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imgage = Utils.findRequiredViewAsType(source, R.id.imgage, "field 'imgage'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // All four views share one handler, so onViewClicked has to tell them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    btnCopyView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_copy, "method 'onViewClicked'");
    imgCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuCaiIntroduceActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introduce = null;
    target.name = null;
    target.imgage = null;
    target.imgBack = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous handler.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
