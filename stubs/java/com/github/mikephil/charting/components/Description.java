// Stand-in for MPAndroidChart's Description (the chart draws none).
package com.github.mikephil.charting.components;

public class Description {

    public void setText(String text) {
    }
}
