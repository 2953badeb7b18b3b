/*
 * Fills the marker from two parallel lists at the touched bar's x, appending unit straight after
 * the value with no space (value 12, unit kg gives 12kg), and centres the marker above the point.
 */
package com.galvara.utils;

import android.content.Context;
import android.widget.TextView;

import com.galvara.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;

/**
 * Bar chart marker: shows the touched bar's label and value with its unit, centred above it.
 */
public class DetailsMarkerView1 extends MarkerView {

    private TextView tvContent;
    private ArrayList<String> dataX;
    private ArrayList<String> dataY;
    private String unit;

    public DetailsMarkerView1(Context context, int layoutResource, ArrayList<String> dataX, ArrayList<String> dataY, String unit) {
        super(context, layoutResource);
        this.dataX = dataX;
        this.dataY = dataY;
        this.unit = unit;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Bars must sit at x 0, 1, 2 and so on in the lists' order, since x is truncated to the
        // index.
        int i = (int) e.getX();
        tvContent.setText(dataX.get(i) + "\n" + dataY.get(i) + unit);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
