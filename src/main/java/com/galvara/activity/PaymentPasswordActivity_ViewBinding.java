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
 * The field names view2131231803 and the rest are just stored references to clickable views, kept
 * so unbind can detach their listeners.
 */
public class PaymentPasswordActivity_ViewBinding implements Unbinder {
  private PaymentPasswordActivity target;

  private View view2131231803;

  private View view2131231784;

  private View view2131231948;

  private View view2131231170;

  private View view2131231314;

  private View view2131231841;

  private View view2131231842;

  private View view2131231843;

  private View view2131231844;

  private View view2131231845;

  private View view2131231846;

  private View view2131231847;

  private View view2131231848;

  private View view2131231849;

  private View view2131231840;

  private View view2131231790;

  @UiThread
  public PaymentPasswordActivity_ViewBinding(PaymentPasswordActivity target) {
    // Needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentPasswordActivity_ViewBinding(final PaymentPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_PaymentPasswordActivity, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_PaymentPasswordActivity, "field 'tvPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state_PaymentPasswordActivity, "field 'tvState'", TextView.class);
    target.ivPassword1 = Utils.findRequiredViewAsType(source, R.id.iv_password_1, "field 'ivPassword1'", ImageView.class);
    target.ivPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_password_2, "field 'ivPassword2'", ImageView.class);
    target.ivPassword3 = Utils.findRequiredViewAsType(source, R.id.iv_password_3, "field 'ivPassword3'", ImageView.class);
    target.ivPassword4 = Utils.findRequiredViewAsType(source, R.id.iv_password_4, "field 'ivPassword4'", ImageView.class);
    target.ivPassword5 = Utils.findRequiredViewAsType(source, R.id.iv_password_5, "field 'ivPassword5'", ImageView.class);
    target.ivPassword6 = Utils.findRequiredViewAsType(source, R.id.iv_password_6, "field 'ivPassword6'", ImageView.class);
    // A view that is both bound to a field and clickable is looked up once and then cast, so the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131231803 = view;
    // The debouncing listener drops repeated taps that arrive close together, which stops one tap
    // from entering a digit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmNext_PaymentPasswordActivity, "field 'tvConfirmNext' and method 'onViewClicked'");
    target.tvConfirmNext = Utils.castView(view, R.id.tv_confirmNext_PaymentPasswordActivity, "field 'tvConfirmNext'", TextView.class);
    view2131231784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yincang, "field 'tvYincang' and method 'onViewClicked'");
    target.tvYincang = Utils.castView(view, R.id.tv_yincang, "field 'tvYincang'", LinearLayout.class);
    view2131231948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear is only a field with no click handler, so no reference to it is kept.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear_PaymentPasswordActivity, "field 'linear'", LinearLayout.class);
    // Clickable only, with no field, so just the reference needed to unbind it is stored.
    view = Utils.findRequiredView(source, R.id.img_back_PaymentPasswordActivity, "method 'onViewClicked'");
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_psw_PaymentPasswordActivity, "method 'onViewClicked'");
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_1, "method 'onViewClicked'");
    view2131231841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_2, "method 'onViewClicked'");
    view2131231842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_3, "method 'onViewClicked'");
    view2131231843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_4, "method 'onViewClicked'");
    view2131231844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_5, "method 'onViewClicked'");
    view2131231845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_6, "method 'onViewClicked'");
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_7, "method 'onViewClicked'");
    view2131231847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_8, "method 'onViewClicked'");
    view2131231848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_9, "method 'onViewClicked'");
    view2131231849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_0, "method 'onViewClicked'");
    view2131231840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131231790 = view;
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
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after unbinding.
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

    // Every listener is removed, since each one captures the activity and would otherwise keep it
    // alive through the views.
    view2131231803.setOnClickListener(null);
    view2131231803 = null;
    view2131231784.setOnClickListener(null);
    view2131231784 = null;
    view2131231948.setOnClickListener(null);
    view2131231948 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231841.setOnClickListener(null);
    view2131231841 = null;
    view2131231842.setOnClickListener(null);
    view2131231842 = null;
    view2131231843.setOnClickListener(null);
    view2131231843 = null;
    view2131231844.setOnClickListener(null);
    view2131231844 = null;
    view2131231845.setOnClickListener(null);
    view2131231845 = null;
    view2131231846.setOnClickListener(null);
    view2131231846 = null;
    view2131231847.setOnClickListener(null);
    view2131231847 = null;
    view2131231848.setOnClickListener(null);
    view2131231848 = null;
    view2131231849.setOnClickListener(null);
    view2131231849 = null;
    view2131231840.setOnClickListener(null);
    view2131231840 = null;
    view2131231790.setOnClickListener(null);
    view2131231790 = null;
  }
}
