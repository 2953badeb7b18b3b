/*
 * Fills the marker's text from two parallel lists at the touched entry's index, then offsets the
 * marker so its bottom centre sits on the touched point.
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
 * Line chart marker: shows the label and value at the touched point's index, centred above it.
 */
public class DetailsMarkerView extends MarkerView {

    private TextView tvContent;
    private ArrayList<String> dataX;
    private ArrayList<String> dataY;

    public DetailsMarkerView(Context context, int layoutResource, ArrayList<String> dataX, ArrayList<String> dataY) {
        super(context, layoutResource);
        this.dataX = dataX;
        this.dataY = dataY;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is truncated to a list index, so entries must sit at x 0, 1, 2 and so on
        // in list order; an x of 2.7 would read index 2.
        int i = (int) e.getX();
        tvContent.setText(dataX.get(i) + "\n" + dataY.get(i));
        // The base call comes after setText so the marker is measured with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
