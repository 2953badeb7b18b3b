package com.galvara.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class PayKeyboardDialog_ViewBinding implements Unbinder {
  private PayKeyboardDialog target;

  private View view2131231843;

  private View view2131231844;

  private View view2131231846;

  private View view2131231847;

  private View view2131231848;

  private View view2131231849;

  private View view2131231845;

  private View view2131231842;

  private View view2131231841;

  private View view2131231790;

  private View view2131231840;

  private View view2131231803;

  private View view2131231240;

  @UiThread
  public PayKeyboardDialog_ViewBinding(PayKeyboardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayKeyboardDialog_ViewBinding(final PayKeyboardDialog target, View source) {
    this.target = target;

    View view;
    target.ivPassword1 = Utils.findRequiredViewAsType(source, R.id.iv_password_1, "field 'ivPassword1'", ImageView.class);
    target.ivPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_password_2, "field 'ivPassword2'", ImageView.class);
    target.ivPassword3 = Utils.findRequiredViewAsType(source, R.id.iv_password_3, "field 'ivPassword3'", ImageView.class);
    target.ivPassword4 = Utils.findRequiredViewAsType(source, R.id.iv_password_4, "field 'ivPassword4'", ImageView.class);
    target.ivPassword5 = Utils.findRequiredViewAsType(source, R.id.iv_password_5, "field 'ivPassword5'", ImageView.class);
    target.ivPassword6 = Utils.findRequiredViewAsType(source, R.id.iv_password_6, "field 'ivPassword6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131231790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view2131231803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_1, "method 'onViewClicked'");
    view2131231841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_2, "method 'onViewClicked'");
    view2131231842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_3, "method 'onViewClicked'");
    view2131231843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_4, "method 'onViewClicked'");
    view2131231844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_5, "method 'onViewClicked'");
    view2131231845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_6, "method 'onViewClicked'");
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_7, "method 'onViewClicked'");
    view2131231847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_8, "method 'onViewClicked'");
    view2131231848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_9, "method 'onViewClicked'");
    view2131231849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_0, "method 'onViewClicked'");
    view2131231840 = view;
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
    PayKeyboardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPassword1 = null;
    target.ivPassword2 = null;
    target.ivPassword3 = null;
    target.ivPassword4 = null;
    target.ivPassword5 = null;
    target.ivPassword6 = null;

    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131231790.setOnClickListener(null);
    view2131231790 = null;
    view2131231803.setOnClickListener(null);
    view2131231803 = null;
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
  }
}
