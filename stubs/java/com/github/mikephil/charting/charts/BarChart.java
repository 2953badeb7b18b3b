// Stand-in for MPAndroidChart's BarChart: draws bars, axis labels, values and the marker on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

public class BarChart extends Chart<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final DecimalFormat defaultFormat = new DecimalFormat("#,##0.##");
    private final float density;
    private final int touchSlop;
    private float scrollOffset;
    private float downX;
    private float lastX;
    private boolean dragging;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    private int slotCount() {
        int n = 0;
        for (IDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                n = Math.max(n, (int) set.getEntryForIndex(i).getX() + 1);
            }
        }
        return n;
    }

    private float slotWidth(int n) {
        float visible = visibleXRangeMaximum > 0 ? Math.min(n, visibleXRangeMaximum) : n;
        return content.width() / Math.max(1f, visible);
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis) : defaultFormat.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mData == null ? 0 : slotCount();
        if (n == 0) {
            paint.setColor(0xFF999999);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = 6 * density;
        float textHeight = paint.getFontSpacing();

        // y range: from the axis minimum (or the data) to a rounded top
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        float bottom = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : Math.min(0f, min);
        // This aims for about five steps of 1, 2 or 5 times a power of ten, with the top rounded
        // up to a step; the library splits the range by its label count, six by default, and
        // leaves ten percent of space above the largest value.
        float rawStep = Math.max((max - bottom) / 5f, 1e-6f);
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(rawStep)));
        float step = rawStep / magnitude > 5 ? 10 * magnitude : rawStep / magnitude > 2 ? 5 * magnitude : rawStep / magnitude > 1 ? 2 * magnitude : magnitude;
        step = Math.max(step, axisLeft.getGranularity());
        float top = Math.max(bottom + step, (float) Math.ceil(max / step) * step);

        // room for the labels
        float leftWidth = 0;
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        if (leftLabels) {
            for (float v = bottom; v <= top + step / 2; v += step) {
                leftWidth = Math.max(leftWidth, paint.measureText(label(axisLeft, v)));
            }
            leftWidth += pad;
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float xLabelWidth = 0;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (xLabels) {
            for (int i = 0; i < n; i++) {
                xLabelWidth = Math.max(xLabelWidth, paint.measureText(label(xAxis, i)));
            }
        }
        float bottomHeight = xLabels ? (float) (xLabelWidth * Math.abs(Math.sin(angle)) + textHeight * Math.abs(Math.cos(angle))) + pad : 0;
        content.set(getPaddingLeft() + leftWidth + pad, getPaddingTop() + textHeight + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - bottomHeight - pad);
        float slot = slotWidth(n);
        scrollOffset = Math.max(0, Math.min(scrollOffset, slot * n - content.width()));
        float yScale = content.height() / (top - bottom);

        // grid lines and left labels
        paint.setTextAlign(Paint.Align.RIGHT);
        // Only left-axis lines and labels are drawn; the library also draws a right axis and
        // vertical x grid lines unless they are turned off.
        for (float v = bottom; v <= top + step / 2; v += step) {
            float y = content.bottom - (v - bottom) * yScale;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(density);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (leftLabels) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(label(axisLeft, v), content.left - pad, y + textHeight / 3, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(Math.max(1f, xAxis.getAxisLineWidth() * density));
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }

        // bars and their values, clipped to the visible slots
        int saved = canvas.save();
        canvas.clipRect(content.left, 0, content.right, content.bottom);
        float barWidth = slot * mData.getBarWidth();
        Entry marked = null;
        float markedX = 0;
        float markedY = 0;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float cx = content.left + (e.getX() + 0.5f) * slot - scrollOffset;
                float barTop = content.bottom - (e.getY() - bottom) * yScale * phase;
                paint.setColor(set.getColor());
                canvas.drawRect(cx - barWidth / 2, Math.min(barTop, content.bottom), cx + barWidth / 2, Math.max(barTop, content.bottom), paint);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler) : defaultFormat.format(e.getY());
                    paint.setColor(set.getValueTextColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    // A value always sits above the bar's end, so a negative bar gets its value
                    // inside the bar; the library places it below such a bar.
                    canvas.drawText(text, cx, barTop - pad / 2, paint);
                }
                if (highlight != null && highlight.getDataSetIndex() == s && highlight.getX() == e.getX()) {
                    marked = e;
                    markedX = cx;
                    markedY = barTop;
                }
            }
        }
        canvas.restoreToCount(saved);

        // x labels under their bars
        if (xLabels) {
            saved = canvas.save();
            canvas.clipRect(content.left - pad, content.bottom, content.right + pad, getHeight());
            paint.setColor(xAxis.getTextColor());
            float rotation = xAxis.getLabelRotationAngle();
            paint.setTextAlign(rotation < 0 ? Paint.Align.RIGHT : rotation > 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                float cx = content.left + (i + 0.5f) * slot - scrollOffset;
                float y = content.bottom + pad + textHeight * 0.8f;
                int one = canvas.save();
                canvas.rotate(rotation, cx, y);
                canvas.drawText(label(xAxis, i), cx, y, paint);
                canvas.restoreToCount(one);
            }
            canvas.restoreToCount(saved);
        }

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth * density);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        if (marked != null && marker != null && markedX >= content.left && markedX <= content.right) {
            marker.refreshContent(marked, highlight);
            marker.draw(canvas, markedX, markedY);
        }
    }

    /**
     * Only one-finger dragging and tapping are handled; the library also zooms by pinch and double
     * tap by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging && dragEnabled) {
                    scrollOffset += lastX - event.getX();
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    // A tap on a bar's slot shows the marker for it; a second tap on the same slot hides it.
    private void tap(float x, float y) {
        int n = slotCount();
        if (n == 0 || !content.contains(x, y)) {
            return;
        }
        int index = (int) ((x - content.left + scrollOffset) / slotWidth(n));
        Highlight found = null;
        // The first data set with an entry in the tapped slot wins, whatever the touch's y, while
        // the library picks the entry closest to the touch.
        for (int s = 0; s < mData.getDataSets().size() && found == null; s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if ((int) e.getX() == index) {
                    found = new Highlight(e.getX(), e.getY(), s);
                    break;
                }
            }
        }
        boolean same = found != null && highlight != null && highlight.getX() == found.getX();
        highlight = same ? null : found;
        invalidate();
    }
}
