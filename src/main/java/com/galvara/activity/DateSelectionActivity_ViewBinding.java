/*
 * Connects DateSelectionActivity to its layout. The constructor looks up the day picker and stores
 * it in the activity's field, then attaches debounced click listeners to the back and confirm
 * views; both forward to onViewClicked, which tells them apart by view id. unbind reverses this by
 * clearing the field and both listeners.
 */
package com.galvara.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvara.R;
import com.tao.time.calendar.DayPickerView;

public class DateSelectionActivity_ViewBinding implements Unbinder {
    private DateSelectionActivity target;

    /**
     * Kept so that unbind can remove their click listeners.
     */
    private View imgBackView;
    private View tvDetermineView;

    @UiThread
    public DateSelectionActivity_ViewBinding(DateSelectionActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DateSelectionActivity_ViewBinding(final DateSelectionActivity target, View source) {
        this.target = target;

        View view;
        target.daypickeview = Utils.findRequiredViewAsType(source, R.id.daypickeview_DateSelection_Activity, "field 'daypickeview'", DayPickerView.class);
        view = Utils.findRequiredView(source, R.id.img_back_DateSelection_Activity, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Determine_DateSelection_Activity, "method 'onViewClicked'");
        tvDetermineView = view;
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
        DateSelectionActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.daypickeview = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvDetermineView.setOnClickListener(null);
        tvDetermineView = null;
    }
}
