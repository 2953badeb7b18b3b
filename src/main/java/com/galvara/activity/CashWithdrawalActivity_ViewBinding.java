/*
 * Connects CashWithdrawalActivity to its layout. The constructor looks up ten views by id into the
 * activity's fields and attaches a click listener to 19 views, each of which calls onViewClicked.
 * It keeps its own reference to every clickable view so that unbind can later detach the
 * listeners. unbind clears the activity's fields and its own references, and it may run only once:
 * a second call throws.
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

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is also how a repeated unbind
   * is detected.
   */
  private CashWithdrawalActivity target;

  /**
   * Held only for the 19 clickable views so unbind can remove their listeners; fields without a
   * listener are reached through target instead.
   */
  private View etMoneyView;
  private View type0View;
  private View type1View;
  private View imgBackView;
  private View tvAllWithdrawalsView;
  private View tvNextView;
  private View tvNumber1View;
  private View tvNumber2View;
  private View tvNumber3View;
  private View tvNumber4View;
  private View tvNumber5View;
  private View tvNumber6View;
  private View tvNumber7View;
  private View tvNumber8View;
  private View tvNumber9View;
  private View tvDianView;
  private View tvNumber0View;
  private View tvDeleteView;
  private View tvYincangView;

  @UiThread
  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, both before its listener is attached and
    // when it is stored in its own field.
    View view;
    target.ivBankbag = Utils.findRequiredViewAsType(source, R.id.iv_bankbag_CashWithdrawalActivity, "field 'ivBankbag'", ImageView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname_CashWithdrawalActivity, "field 'tvBankname'", TextView.class);
    target.tvBanknumber = Utils.findRequiredViewAsType(source, R.id.tv_banknumber_CashWithdrawalActivity, "field 'tvBanknumber'", TextView.class);
    // etMoney is typed as TextView, and its click opens the keypad panel through onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_money_CashWithdrawalActivity, "field 'etMoney' and method 'onViewClicked'");
    target.etMoney = Utils.castView(view, R.id.et_money_CashWithdrawalActivity, "field 'etMoney'", TextView.class);
    etMoneyView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. doClick then passes the
    // clicked view p0 to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textMoney has no listener, so a typed lookup is enough.
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    // The two balance tabs are both fields and click sources, because onViewClicked restyles them
    // through the type0 and type1 fields.
    view = Utils.findRequiredView(source, R.id.type0, "field 'type0' and method 'onViewClicked'");
    target.type0 = Utils.castView(view, R.id.type0, "field 'type0'", TextView.class);
    type0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onViewClicked'");
    target.type1 = Utils.castView(view, R.id.type1, "field 'type1'", TextView.class);
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are display-only fields, filled without any listener.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tvWithdrawable = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_CashWithdrawalActivity, "field 'tvWithdrawable'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear_CashWithdrawalActivity, "field 'linear'", LinearLayout.class);
    // The back image is bound only for its click, so nothing is written to target and just the
    // view is kept.
    view = Utils.findRequiredView(source, R.id.img_back_CashWithdrawalActivity, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_AllWithdrawals_CashWithdrawalActivity, "method 'onViewClicked'");
    tvAllWithdrawalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next key leads to the password dialog; without this listener no withdrawal request could
    // start.
    view = Utils.findRequiredView(source, R.id.tv_next_CashWithdrawalActivity, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each digit key 1 to 9 gets its own listener, but all of them funnel into the same
    // onViewClicked and are told apart only by view id.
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
    // The dot key is bound between 9 and 0; the order of binding has no effect, since each
    // listener works on its own.
    view = Utils.findRequiredView(source, R.id.tv_dian, "method 'onViewClicked'");
    tvDianView = view;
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
    // The delete key removes the last character of the activity's content buffer through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_yincang hides the keypad panel; it is the last of the 19 click bindings.
    view = Utils.findRequiredView(source, R.id.tv_yincang, "method 'onViewClicked'");
    tvYincangView = view;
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
    CashWithdrawalActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even a partly finished unbind counts as done.
    this.target = null;

    // After this the activity's view fields are null, so its code must not touch them once unbind
    // has run.
    target.ivBankbag = null;
    target.tvBankname = null;
    target.tvBanknumber = null;
    target.etMoney = null;
    target.textMoney = null;
    target.type0 = null;
    target.type1 = null;
    target.type = null;
    target.tvWithdrawable = null;
    target.linear = null;

    // Each listener is removed before the reference is dropped, so none of these views can call
    // onViewClicked on the activity after unbind.
    etMoneyView.setOnClickListener(null);
    etMoneyView = null;
    type0View.setOnClickListener(null);
    type0View = null;
    type1View.setOnClickListener(null);
    type1View = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAllWithdrawalsView.setOnClickListener(null);
    tvAllWithdrawalsView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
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
    tvDianView.setOnClickListener(null);
    tvDianView = null;
    tvNumber0View.setOnClickListener(null);
    tvNumber0View = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvYincangView.setOnClickListener(null);
    tvYincangView = null;
  }
}
