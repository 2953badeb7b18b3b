/*
 * Assigns CreateCardActivity's two view fields from a root view and clears them again on unbind.
 * There are no listeners here, because the activity sets its own in initView. Both lookups are
 * required, so a layout missing either id makes construction fail.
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

public class CreateCardActivity_ViewBinding implements Unbinder {
  private CreateCardActivity target;

  @UiThread
  public CreateCardActivity_ViewBinding(CreateCardActivity target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCardActivity_ViewBinding(CreateCardActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.goRecord = Utils.findRequiredViewAsType(source, R.id.go_record, "field 'goRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCardActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.goRecord = null;
  }
}
