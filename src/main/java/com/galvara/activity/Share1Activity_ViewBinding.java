/*
 * Connects Share1Activity's annotated view fields and its click handler to a view tree. The
 * constructor finds each required view by id and stores it in the activity's package-visible
 * field. It routes the back, share, save and copy views to onViewClicked through
 * DebouncingOnClickListener. The four click views are kept so unbind can detach their listeners;
 * unbind also nulls every bound field and may be called only once.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class Share1Activity_ViewBinding implements Unbinder {
  private Share1Activity target;

  private View imgBackView;

  private View imgShareView;

  private View btnSaveView;

  private View btnCopyView;

  @UiThread
  public Share1Activity_ViewBinding(Share1Activity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Share1Activity_ViewBinding(final Share1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvTitleShare1Activity = Utils.findRequiredViewAsType(source, R.id.tv_title_Share1Activity, "field 'tvTitleShare1Activity'", TextView.class);
    target.imgQRcode = Utils.findRequiredViewAsType(source, R.id.img_QRcode_share1Activity, "field 'imgQRcode'", ImageView.class);
    target.linearShare = Utils.findRequiredViewAsType(source, R.id.linear_share1Activity, "field 'linearShare'", RelativeLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_Share1Activity, "field 'tvName'", TextView.class);
    target.shareDescribe = Utils.findRequiredViewAsType(source, R.id.share_describe, "field 'shareDescribe'", TextView.class);
    target.extensionCode = Utils.findRequiredViewAsType(source, R.id.extensionCode, "field 'extensionCode'", TextView.class);
    target.image_share = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'image_share'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back_Share1Activity, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener drops a further click that arrives before the first one has cleared,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    btnCopyView = view;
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
    Share1Activity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleShare1Activity = null;
    target.imgQRcode = null;
    target.linearShare = null;
    target.lin = null;
    target.tvName = null;
    target.shareDescribe = null;
    target.extensionCode = null;
    target.image_share = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
