/*
 * Connects DeviceManageActivity to its layout by looking up fifteen views by id in the source view
 * and storing each in the activity's matching field. A missing view, or one of the wrong type,
 * makes the lookup fail at once. No listeners are attached here; the activity sets its own in
 * initView. unbind nulls every field so that the activity no longer holds its views.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

public class DeviceManageActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; its value also records whether unbinding has already happened.
     */
    private DeviceManageActivity target;

    @UiThread
    public DeviceManageActivity_ViewBinding(DeviceManageActivity target) {
        // The decor view is the search root, so this must run after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceManageActivity_ViewBinding(DeviceManageActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the description string, which appears in the error when
        // the view is missing or is of another type.
        target.selectType = Utils.findRequiredViewAsType(source, R.id.select_type, "field 'selectType'", TextView.class);
        target.selectGift = Utils.findRequiredViewAsType(source, R.id.select_gift, "field 'selectGift'", TextView.class);
        target.titRecycler = Utils.findRequiredViewAsType(source, R.id.tit_recycler, "field 'titRecycler'", RecyclerView.class);
        target.popLinear = Utils.findRequiredViewAsType(source, R.id.pop_linear, "field 'popLinear'", LinearLayout.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        target.btnCamera = Utils.findRequiredViewAsType(source, R.id.btn_camera, "field 'btnCamera'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.notUsedTotal = Utils.findRequiredViewAsType(source, R.id.notUsedTotal, "field 'notUsedTotal'", TextView.class);
        target.notActivationTotal = Utils.findRequiredViewAsType(source, R.id.notActivationTotal, "field 'notActivationTotal'", TextView.class);
        target.activationTotal = Utils.findRequiredViewAsType(source, R.id.activationTotal, "field 'activationTotal'", TextView.class);
        target.beOverdueTotal = Utils.findRequiredViewAsType(source, R.id.beOverdueTotal, "field 'beOverdueTotal'", TextView.class);
        target.diaobo = Utils.findRequiredViewAsType(source, R.id.diaobo, "field 'diaobo'", LinearLayout.class);
        target.btnYouxian = Utils.findRequiredViewAsType(source, R.id.btn_youxian, "field 'btnYouxian'", TextView.class);
        target.goRecord = Utils.findRequiredViewAsType(source, R.id.go_record, "field 'goRecord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceManageActivity target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is cleared in the same order in which the constructor assigned it.
        target.selectType = null;
        target.selectGift = null;
        target.titRecycler = null;
        target.popLinear = null;
        target.btnCancel = null;
        target.btnCamera = null;
        target.imgBack = null;
        target.name = null;
        target.notUsedTotal = null;
        target.notActivationTotal = null;
        target.activationTotal = null;
        target.beOverdueTotal = null;
        target.diaobo = null;
        target.btnYouxian = null;
        target.goRecord = null;
    }
}
