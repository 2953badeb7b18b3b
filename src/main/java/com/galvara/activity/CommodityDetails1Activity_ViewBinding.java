/*
 * Connects CommodityDetails1Activity's fields and click handlers to its layout for ButterKnife.
 * The one-argument constructor uses the activity's decor view as the root; the two-argument one
 * finds each required view by id and writes it into the activity's field. It then attaches click
 * listeners to the back, buy, add and remove views, and each listener forwards to onViewClicked.
 * unbind undoes all of this and may run only once.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;
import com.youth.banner.Banner;

public class CommodityDetails1Activity_ViewBinding implements Unbinder {
  private CommodityDetails1Activity target;

  /**
   * The four clickable views are held here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View imgBackView;

  private View tvImmediatepurchaseView;

  private View imgAddView;

  private View imgRemoveView;

  @UiThread
  public CommodityDetails1Activity_ViewBinding(CommodityDetails1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetails1Activity_ViewBinding(final CommodityDetails1Activity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException when the id is missing from the
    // layout or has another type, so layout and field types must match.
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.codeNumber = Utils.findRequiredViewAsType(source, R.id.codeNumber, "field 'codeNumber'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_CommodityDetailsActivity, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_CommodityDetailsActivity, "field 'tvPrice'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral_CommodityDetailsActivity, "field 'tvIntegral'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname_CommodityDetailsActivity, "field 'tvShopname'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight_CommodityDetailsActivity, "field 'tvFreight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_vote, "field 'webView'", WebView.class);
    // Looked up without a type check because the field is a plain View.
    target.integralLayout = Utils.findRequiredView(source, R.id.view, "field 'integralLayout'");
    view = Utils.findRequiredView(source, R.id.img_back_CommodityDetailsActivity, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener drops a click arriving while another bound click is still being
    // dispatched, which stops double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Immediatepurchase_CommodityDetailsActivity, "method 'onViewClicked'");
    tvImmediatepurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_remove, "method 'onViewClicked'");
    imgRemoveView = view;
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
    CommodityDetails1Activity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of touching the
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodNum = null;
    target.allPrice = null;
    target.codeNumber = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvIntegral = null;
    target.tvShopname = null;
    target.tvFreight = null;
    target.webView = null;
    target.integralLayout = null;

    // Listeners are removed so the views no longer call back into the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvImmediatepurchaseView.setOnClickListener(null);
    tvImmediatepurchaseView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgRemoveView.setOnClickListener(null);
    imgRemoveView = null;
  }
}
