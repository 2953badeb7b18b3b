// Stand-in for MPAndroidChart's ChartData: the data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    private final List<T> dataSets = new ArrayList<>();

    @SafeVarargs
    public ChartData(T... sets) {
        dataSets.addAll(Arrays.asList(sets));
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    /**
     * Empty here; the library recomputes the data's minimum and maximum values.
     */
    public void notifyDataChanged() {
    }
}
