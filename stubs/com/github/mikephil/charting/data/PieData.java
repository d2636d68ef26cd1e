// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the single data set of a pie chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

import chart.dataset.PieDataSet2;

public class PieData extends ChartData<PieDataSet2> {

    public PieData() {
        super(new ArrayList<>());
    }

    public PieData(PieDataSet2 dataSet) {
        this();
        setDataSet(dataSet);
    }

    public void setDataSet(PieDataSet2 dataSet) {
        mDataSets.clear();
        mDataSets.add(dataSet);
        notifyDataChanged();
    }

    public PieDataSet2 getDataSet() {
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }

    /** Sum of all slice values, the 100 % of the chart. */
    public float getYValueSum() {
        float sum = 0f;
        PieDataSet2 set = getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += Math.abs(set.getEntryForIndex(i).getY());
            }
        }
        return sum;
    }
}
