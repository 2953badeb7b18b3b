/*
 * Wires PayKeyboardDialog's views at bind time. It assigns the six dot ImageViews straight into
 * the dialog's fields, and attaches click listeners to thirteen controls (cancel, delete, forget
 * password and the ten digits), all of which forward to the single onViewClicked, where the view
 * id selects the action. Each clickable view is also kept in a field here, so that unbind can
 * detach its listener and drop the reference. unbind may be called once; a second call throws.
 */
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
  /**
   * This stays non-null while bound. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PayKeyboardDialog target;

  /**
   * The clickable views are held only so unbind can remove their listeners; nothing else reads
   * them.
   */
  private View tvNumber3View;

  private View tvNumber4View;

  private View tvNumber6View;

  private View tvNumber7View;

  private View tvNumber8View;

  private View tvNumber9View;

  private View tvNumber5View;

  private View tvNumber2View;

  private View tvNumber1View;

  private View tvDeleteView;

  private View tvNumber0View;

  private View tvForgetPasswordView;

  private View ivCancelView;

  @UiThread
  public PayKeyboardDialog_ViewBinding(PayKeyboardDialog target) {
    // The dialog's decor view is used as the root for lookups, so the dialog's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayKeyboardDialog_ViewBinding(final PayKeyboardDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not an ImageView. The
    // quoted text names the field in that error.
    target.ivPassword1 = Utils.findRequiredViewAsType(source, R.id.iv_password_1, "field 'ivPassword1'", ImageView.class);
    target.ivPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_password_2, "field 'ivPassword2'", ImageView.class);
    target.ivPassword3 = Utils.findRequiredViewAsType(source, R.id.iv_password_3, "field 'ivPassword3'", ImageView.class);
    target.ivPassword4 = Utils.findRequiredViewAsType(source, R.id.iv_password_4, "field 'ivPassword4'", ImageView.class);
    target.ivPassword5 = Utils.findRequiredViewAsType(source, R.id.iv_password_5, "field 'ivPassword5'", ImageView.class);
    target.ivPassword6 = Utils.findRequiredViewAsType(source, R.id.iv_password_6, "field 'ivPassword6'", ImageView.class);
    // The quoted description is used only in the error raised when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    ivCancelView = view;
    // The debouncing listener drops a rapid second click before forwarding, so one tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete button gets the same forwarding listener. The dialog distinguishes it by view id.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The forget-password link also goes to onViewClicked, which starts another activity from
    // there.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each digit key from 1 to 9, and then 0, repeats the same pattern: look up the view, keep a
    // reference to it, and forward its clicks.
    view = Utils.findRequiredView(source, R.id.tv_number_1, "method 'onViewClicked'");
    tvNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_2, "method 'onViewClicked'");
    tvNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_3, "method 'onViewClicked'");
    tvNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_4, "method 'onViewClicked'");
    tvNumber4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_5, "method 'onViewClicked'");
    tvNumber5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_6, "method 'onViewClicked'");
    tvNumber6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_7, "method 'onViewClicked'");
    tvNumber7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_8, "method 'onViewClicked'");
    tvNumber8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_9, "method 'onViewClicked'");
    tvNumber9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The 0 key is bound last, but order here has no effect; dispatch depends only on the view id.
    view = Utils.findRequiredView(source, R.id.tv_number_0, "method 'onViewClicked'");
    tvNumber0View = view;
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
    // The target is read into a local and then cleared before any work, so the object counts as
    // unbound from this point on.
    PayKeyboardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dot fields on the dialog are set to null, so the dialog no longer holds these views
    // after unbinding.
    target.ivPassword1 = null;
    target.ivPassword2 = null;
    target.ivPassword3 = null;
    target.ivPassword4 = null;
    target.ivPassword5 = null;
    target.ivPassword6 = null;

    // Each listener is removed before the reference is dropped. This leaves the views with no
    // callback into the dialog.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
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
    // The last binding is released. Once this returns, every field set in the constructor is null
    // again.
    tvNumber0View.setOnClickListener(null);
    tvNumber0View = null;
  }
}
