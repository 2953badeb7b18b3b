/*
 * Binds SuCaiActivity's back arrow and its two buttons by ID, from the decor view or a supplied
 * root. A lookup throws when an ID is missing or a view has the wrong type. unbind clears the
 * activity reference and then the three fields.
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

public class SuCaiActivity_ViewBinding implements Unbinder {
  private SuCaiActivity target;

  @UiThread
  public SuCaiActivity_ViewBinding(SuCaiActivity target) {
    // This form searches the window decor view, so the activity's layout must already be set when
    // it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuCaiActivity_ViewBinding(SuCaiActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnSuCai = Utils.findRequiredViewAsType(source, R.id.btn_sucai, "field 'btnSuCai'", TextView.class);
    target.btnSchool = Utils.findRequiredViewAsType(source, R.id.btn_school, "field 'btnSchool'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuCaiActivity target = this.target;
    // Because target is cleared first, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnSuCai = null;
    target.btnSchool = null;
  }
}
