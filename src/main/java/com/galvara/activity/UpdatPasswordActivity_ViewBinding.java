/*
 * Assigns the title and the three password inputs to UpdatPasswordActivity's fields and sends
 * clicks on the back and confirm buttons to onViewClicked through debouncing listeners. The two
 * button views are kept in fields of their own so unbind can detach their listeners after clearing
 * the activity's fields. Construction fails with the field or method name if a required view is
 * missing, and a second unbind throws.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class UpdatPasswordActivity_ViewBinding implements Unbinder {
  private UpdatPasswordActivity target;

  private View imgBackView;

  private View btnYesView;

  @UiThread
  public UpdatPasswordActivity_ViewBinding(UpdatPasswordActivity target) {
    // Uses the decor view as the root so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatPasswordActivity_ViewBinding(final UpdatPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.passwordNow = Utils.findRequiredViewAsType(source, R.id.password_now, "field 'passwordNow'", EditText.class);
    target.passwordNow2 = Utils.findRequiredViewAsType(source, R.id.password_now2, "field 'passwordNow2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onViewClicked'");
    btnYesView = view;
    // Both buttons share one handler, which tells them apart by view id.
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
    UpdatPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPassword = null;
    target.passwordNow = null;
    target.passwordNow2 = null;

    // The listeners are removed so the buttons no longer call into the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
