package com.galvara.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

public class ChartUtils {

    /**
     * Sets up a bar chart for count bars before its data is set: x labels below, one per bar (up
     * to the 7 shown at once), no right axis and no zoom.
     */
    public static void initBarChart(BarChart chart, int count, boolean showLegend, boolean touchEnabled) {
        chart.setDescription(null);
        chart.setNoDataText("暂无数据");
        chart.setTouchEnabled(touchEnabled);
        chart.setDragEnabled(touchEnabled);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        if (!showLegend) {
            chart.getLegend().setForm(Legend.LegendForm.NONE);
        }
        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(Math.min(count, 7));
    }
}
