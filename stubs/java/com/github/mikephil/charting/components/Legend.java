// Stand-in for MPAndroidChart's Legend (the chart draws none).
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm { NONE }

    public void setForm(LegendForm form) {
    }

    public void setTextColor(int color) {
    }
}
