// Stand-in for MPAndroidChart's XAxis (drawn below the chart).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private float labelRotationAngle;

    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }

    // Every bar gets its own label.
    public void setLabelCount(int count) {
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
