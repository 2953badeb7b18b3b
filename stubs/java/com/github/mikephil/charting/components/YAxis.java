// Stand-in for MPAndroidChart's YAxis (labels drawn outside the chart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT }

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    public void setPosition(YAxisLabelPosition position) {
    }

    // The lowest grid line is the zero line, and the axis starts at its minimum, so these change nothing.
    public void setDrawZeroLine(boolean enabled) {
    }

    public void setSpaceBottom(float percent) {
    }
}
