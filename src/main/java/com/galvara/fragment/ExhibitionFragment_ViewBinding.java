/*
 * Connects ExhibitionFragment's view fields to the views of its inflated layout. The constructor
 * looks up each id in source and assigns the view to the matching field, and unbind sets them all
 * back to null, so unbind works only once per binding.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

public class ExhibitionFragment_ViewBinding implements Unbinder {
  private ExhibitionFragment target;

  @UiThread
  public ExhibitionFragment_ViewBinding(ExhibitionFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or holds a different
    // view type, so the layout must contain all seven ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.notUsedTotal = Utils.findRequiredViewAsType(source, R.id.notUsedTotal, "field 'notUsedTotal'", TextView.class);
    target.notActivationTotal = Utils.findRequiredViewAsType(source, R.id.notActivationTotal, "field 'notActivationTotal'", TextView.class);
    target.activationTotal = Utils.findRequiredViewAsType(source, R.id.activationTotal, "field 'activationTotal'", TextView.class);
    target.beOverdueTotal = Utils.findRequiredViewAsType(source, R.id.beOverdueTotal, "field 'beOverdueTotal'", TextView.class);
    target.diaobo = Utils.findRequiredViewAsType(source, R.id.diaobo, "field 'diaobo'", LinearLayout.class);
    target.btnYouxian = Utils.findRequiredViewAsType(source, R.id.btn_youxian, "field 'btnYouxian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding stops referring to the fragment and
    // later calls hit the check above.
    this.target = null;

    target.name = null;
    target.notUsedTotal = null;
    target.notActivationTotal = null;
    target.activationTotal = null;
    target.beOverdueTotal = null;
    target.diaobo = null;
    target.btnYouxian = null;
  }
}
