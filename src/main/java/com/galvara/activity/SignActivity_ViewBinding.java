/*
 * Binds SignActivity's back arrow, avatar, name label, date label and sign button by ID, from the
 * activity window's decor view or a supplied root. Each lookup throws if the ID is absent or the
 * view is not of the expected type, so the layout must contain all five. unbind drops the activity
 * reference first, then nulls the five fields.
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
import com.galvara.utils.CircleImageView;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.cimgHeadMyfragment = Utils.findRequiredViewAsType(source, R.id.cimg_head_myfragment, "field 'cimgHeadMyfragment'", CircleImageView.class);
    target.tvNameMyfragment = Utils.findRequiredViewAsType(source, R.id.tv_name_myfragment, "field 'tvNameMyfragment'", TextView.class);
    target.signTime = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'signTime'", TextView.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind sees the null target and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.cimgHeadMyfragment = null;
    target.tvNameMyfragment = null;
    target.signTime = null;
    target.btnSign = null;
  }
}
