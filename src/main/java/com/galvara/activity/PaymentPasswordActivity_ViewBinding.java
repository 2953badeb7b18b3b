/*
 * Wires PaymentPasswordActivity to its layout. The constructor finds required views under a root,
 * stores thirteen of them in the activity's fields, and attaches a click listener to sixteen, each
 * forwarding to the activity's onViewClicked. Three views are both stored and clickable, while the
 * back button, password row, ten digit keys and delete key are only clickable. unbind undoes this
 * by nulling the activity fields, removing every listener it set and dropping its own references,
 * after which the binding cannot be used again.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

/**
 * The fields named after a view's id and ending in View are just stored references to clickable
 * views, kept so unbind can detach their listeners.
 */
public class PaymentPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private PaymentPasswordActivity target;

  private View tvForgetPasswordView;

  private View tvConfirmNextView;

  private View tvYincangView;

  private View imgBackView;

  private View linearPswView;

  private View tvNumber1View;

  private View tvNumber2View;

  private View tvNumber3View;

  private View tvNumber4View;

  private View tvNumber5View;

  private View tvNumber6View;

  private View tvNumber7View;

  private View tvNumber8View;

  private View tvNumber9View;

  private View tvNumber0View;

  private View tvDeleteView;

  @UiThread
  public PaymentPasswordActivity_ViewBinding(PaymentPasswordActivity target) {
    // Binds against the window's decor view, so it must be called after the activity's content
    // view is set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each click listener captures it and calls its onViewClicked, so the
   * listeners keep the activity reachable until unbind removes them.
   */
  @UiThread
  public PaymentPasswordActivity_ViewBinding(final PaymentPasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves both the field and the listener.
    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_PaymentPasswordActivity, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_PaymentPasswordActivity, "field 'tvPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state_PaymentPasswordActivity, "field 'tvState'", TextView.class);
    target.ivPassword1 = Utils.findRequiredViewAsType(source, R.id.iv_password_1, "field 'ivPassword1'", ImageView.class);
    target.ivPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_password_2, "field 'ivPassword2'", ImageView.class);
    target.ivPassword3 = Utils.findRequiredViewAsType(source, R.id.iv_password_3, "field 'ivPassword3'", ImageView.class);
    target.ivPassword4 = Utils.findRequiredViewAsType(source, R.id.iv_password_4, "field 'ivPassword4'", ImageView.class);
    target.ivPassword5 = Utils.findRequiredViewAsType(source, R.id.iv_password_5, "field 'ivPassword5'", ImageView.class);
    target.ivPassword6 = Utils.findRequiredViewAsType(source, R.id.iv_password_6, "field 'ivPassword6'", ImageView.class);
    // For views that are both a field and a click target, the view is found once untyped, cast for
    // the field, kept in its own View reference, and then given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    // The debouncing listener ignores a click that arrives before the previous click from any such
    // listener has been released on the main thread, so a very fast second tap, even on another
    // key, can be lost.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmNext_PaymentPasswordActivity, "field 'tvConfirmNext' and method 'onViewClicked'");
    target.tvConfirmNext = Utils.castView(view, R.id.tv_confirmNext_PaymentPasswordActivity, "field 'tvConfirmNext'", TextView.class);
    tvConfirmNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to LinearLayout, matching the field's type; a view of another class makes the cast
    // throw.
    view = Utils.findRequiredView(source, R.id.tv_yincang, "field 'tvYincang' and method 'onViewClicked'");
    target.tvYincang = Utils.castView(view, R.id.tv_yincang, "field 'tvYincang'", LinearLayout.class);
    tvYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keypad panel is only stored, with no listener; the activity toggles its visibility.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear_PaymentPasswordActivity, "field 'linear'", LinearLayout.class);
    // Views from here on have no field in the activity, so the description names only the method;
    // the View references are the binding's only hold on them.
    view = Utils.findRequiredView(source, R.id.img_back_PaymentPasswordActivity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_psw_PaymentPasswordActivity, "method 'onViewClicked'");
    linearPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every digit key gets its own listener, but all call the same method, which tells the keys
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_number_1, "method 'onViewClicked'");
    tvNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_2, "method 'onViewClicked'");
    tvNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_3, "method 'onViewClicked'");
    tvNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_4, "method 'onViewClicked'");
    tvNumber4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_5, "method 'onViewClicked'");
    tvNumber5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_6, "method 'onViewClicked'");
    tvNumber6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_7, "method 'onViewClicked'");
    tvNumber7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_8, "method 'onViewClicked'");
    tvNumber8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_9, "method 'onViewClicked'");
    tvNumber9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_0, "method 'onViewClicked'");
    tvNumber0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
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
    PaymentPasswordActivity target = this.target;
    // A second call throws instead of silently passing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views, so after unbind any code reading those
    // fields gets null.
    target.tvTitle = null;
    target.tvPhone = null;
    target.tvState = null;
    target.ivPassword1 = null;
    target.ivPassword2 = null;
    target.ivPassword3 = null;
    target.ivPassword4 = null;
    target.ivPassword5 = null;
    target.ivPassword6 = null;
    target.tvForgetPassword = null;
    target.tvConfirmNext = null;
    target.tvYincang = null;
    target.linear = null;

    // Each stored view has its listener removed before the reference is dropped; the listeners
    // capture the activity, so leaving them set would keep it reachable from the views.
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvConfirmNextView.setOnClickListener(null);
    tvConfirmNextView = null;
    tvYincangView.setOnClickListener(null);
    tvYincangView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linearPswView.setOnClickListener(null);
    linearPswView = null;
    tvNumber1View.setOnClickListener(null);
    tvNumber1View = null;
    tvNumber2View.setOnClickListener(null);
    tvNumber2View = null;
    tvNumber3View.setOnClickListener(null);
    tvNumber3View = null;
    tvNumber4View.setOnClickListener(null);
    tvNumber4View = null;
    tvNumber5View.setOnClickListener(null);
    tvNumber5View = null;
    tvNumber6View.setOnClickListener(null);
    tvNumber6View = null;
    tvNumber7View.setOnClickListener(null);
    tvNumber7View = null;
    tvNumber8View.setOnClickListener(null);
    tvNumber8View = null;
    tvNumber9View.setOnClickListener(null);
    tvNumber9View = null;
    tvNumber0View.setOnClickListener(null);
    tvNumber0View = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
