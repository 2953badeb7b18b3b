/*
 * Assigns CardListActivity's two view fields and routes clicks on the two icons to onViewClicked.
 * unbind nulls the fields and removes both click listeners.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;

public class CardListActivity_ViewBinding implements Unbinder {
  private CardListActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View imgBackView;

  private View imgAddbackView;

  @UiThread
  public CardListActivity_ViewBinding(CardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    View view;
    target.imge = Utils.findRequiredViewAsType(source, R.id.imge, "field 'imge'", ImageView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.tv_banknumber_repaymentactivity, "field 'bankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back_CardListActivity, "method 'onViewClicked'");
    imgBackView = view;
    // A DebouncingOnClickListener drops a second click that arrives before its reset has run on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addback_CardListActivity, "method 'onViewClicked'");
    imgAddbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imge = null;
    target.bankNum = null;

    // Removing the listeners frees the anonymous listener objects, which hold the target activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgAddbackView.setOnClickListener(null);
    imgAddbackView = null;
  }
}
