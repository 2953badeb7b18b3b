/*
 * Connects MineFragment to its layout. Five views are stored in the fragment's fields, and
 * nineteen views get click listeners that all call the same onViewClicked, passing the clicked
 * view. The constructor runs on the UI thread with the inflated root. unbind reverses every step:
 * it clears the fragment's fields, detaches each listener and drops the kept references. Because a
 * single handler serves every clickable view, the fragment has to tell them apart by the view it
 * receives, for example by its id.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;
import com.galvara.utils.CircleImageView;

/**
 * Binds MineFragment's views and routes its clicks to onViewClicked; unbind clears them once.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by the first unbind, so it also serves as the
   * already-unbound flag.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps one clickable view only so that unbind can remove its listener.
   * Without them, the listeners, which capture the fragment, would stay attached to the views.
   */
  private View cimgHeadMyfragmentView;

  private View userNameView;

  private View goSetView;

  private View goShareView;

  private View goOrderView;

  private View goOrder1View;

  private View goOrder2View;

  private View goOrder3View;

  private View tvAgreementMyfragmentView;

  private View tvCustomerserviceMyfragmentView;

  private View goSignView;

  private View goAccountView;

  private View goReplaceView;

  private View btnHuodongView;

  private View btnHezuoView;

  private View tvRealnameMyfragmentView;

  private View btnFutouView;

  private View linTcdjView;

  private View linGoSignView;

  /**
   * target is final because every anonymous listener below captures it. The shared local view is
   * reused for each lookup before its reference is copied into a field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so it is first looked up untyped and then
    // cast. findRequiredView throws if the id is absent, and castView throws if the view is not a
    // CircleImageView.
    view = Utils.findRequiredView(source, R.id.cimg_head_myfragment, "field 'cimgHead' and method 'onViewClicked'");
    target.cimgHead = Utils.castView(view, R.id.cimg_head_myfragment, "field 'cimgHead'", CircleImageView.class);
    cimgHeadMyfragmentView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still waiting to be re-enabled on the main thread, so a rapid double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name view, like the avatar, is both stored on the fragment and clickable.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only. No listener is attached, so taps on them never
    // reach onViewClicked through this binding.
    target.userIntegral = Utils.findRequiredViewAsType(source, R.id.user_integral, "field 'userIntegral'", TextView.class);
    target.vipLevel = Utils.findRequiredViewAsType(source, R.id.vip_level, "field 'vipLevel'", TextView.class);
    target.btnShengji = Utils.findRequiredViewAsType(source, R.id.btn_shengji, "field 'btnShengji'", TextView.class);
    // From here on, each view is click-only: the fragment gets no field for it, and the binding
    // keeps the reference solely for unbind.
    view = Utils.findRequiredView(source, R.id.go_set, "method 'onViewClicked'");
    goSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_share, "method 'onViewClicked'");
    goShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_order, "method 'onViewClicked'");
    goOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_order1, "method 'onViewClicked'");
    goOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_order2, "method 'onViewClicked'");
    goOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_order3, "method 'onViewClicked'");
    goOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_myfragment, "method 'onViewClicked'");
    tvAgreementMyfragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerservice_myfragment, "method 'onViewClicked'");
    tvCustomerserviceMyfragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_sign, "method 'onViewClicked'");
    goSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_account, "method 'onViewClicked'");
    goAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_replace, "method 'onViewClicked'");
    goReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huodong, "method 'onViewClicked'");
    btnHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hezuo, "method 'onViewClicked'");
    btnHezuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_realname_myfragment, "method 'onViewClicked'");
    tvRealnameMyfragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_futou, "method 'onViewClicked'");
    btnFutouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tcdj, "method 'onViewClicked'");
    linTcdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the nineteen click sources; every one of them leads into the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.lin_go_sign, "method 'onViewClicked'");
    linGoSignView = view;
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
    MineFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so even if a later step throws, a repeat call is
    // still rejected.
    this.target = null;

    // The fields are cleared through the local copy because this.target is already null at this
    // point.
    target.cimgHead = null;
    target.userName = null;
    target.userIntegral = null;
    target.vipLevel = null;
    target.btnShengji = null;

    // Passing null removes the debouncing listener and releases the fragment it captured; the view
    // itself is then forgotten. The avatar and name views are handled here too, because the
    // fragment fields cleared above are separate references.
    cimgHeadMyfragmentView.setOnClickListener(null);
    cimgHeadMyfragmentView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    goSetView.setOnClickListener(null);
    goSetView = null;
    goShareView.setOnClickListener(null);
    goShareView = null;
    goOrderView.setOnClickListener(null);
    goOrderView = null;
    goOrder1View.setOnClickListener(null);
    goOrder1View = null;
    goOrder2View.setOnClickListener(null);
    goOrder2View = null;
    goOrder3View.setOnClickListener(null);
    goOrder3View = null;
    tvAgreementMyfragmentView.setOnClickListener(null);
    tvAgreementMyfragmentView = null;
    tvCustomerserviceMyfragmentView.setOnClickListener(null);
    tvCustomerserviceMyfragmentView = null;
    goSignView.setOnClickListener(null);
    goSignView = null;
    goAccountView.setOnClickListener(null);
    goAccountView = null;
    goReplaceView.setOnClickListener(null);
    goReplaceView = null;
    btnHuodongView.setOnClickListener(null);
    btnHuodongView = null;
    btnHezuoView.setOnClickListener(null);
    btnHezuoView = null;
    tvRealnameMyfragmentView.setOnClickListener(null);
    tvRealnameMyfragmentView = null;
    btnFutouView.setOnClickListener(null);
    btnFutouView = null;
    linTcdjView.setOnClickListener(null);
    linTcdjView = null;
    linGoSignView.setOnClickListener(null);
    linGoSignView = null;
  }
}
