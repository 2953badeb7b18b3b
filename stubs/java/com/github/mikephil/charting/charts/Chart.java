// Stand-in for MPAndroidChart's Chart base: data, axes, marker and the settings the app makes.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Keeps the data, axes and settings that subclasses draw from; notifyDataSetChanged only redraws,
 * while MPAndroidChart's charts recompute axis ranges and offsets there.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected String noDataText = "暂无数据";
    protected IMarker marker;
    protected Highlight highlight;
    protected float visibleXRangeMaximum;
    protected float phase = 1f;
    protected boolean drawBorders;
    protected float borderWidth = 1f;
    protected int borderColor = Color.BLACK;
    protected boolean touchEnabled = true;
    protected boolean dragEnabled = true;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    // No description is drawn.
    public void setDescription(Description description) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setMarkerView(IMarker marker) {
        this.marker = marker;
    }

    // At most this many x slots are visible at once; the rest are reached by dragging sideways.
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    // The chart never zooms.
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    // Values grow from nothing to full height.
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // One phase serves both axes and runs for the longer of the two durations, whereas the
        // library animates the X and Y phases separately, each with its own duration.
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
