// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the entries of one bar series with their colours or fills.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int barShadowColor = Color.rgb(215, 215, 215);
    private float barBorderWidth;
    private int barBorderColor = Color.BLACK;
    private int highLightAlpha = 120;
    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public int getBarShadowColor() {
        return barShadowColor;
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }

    @Override
    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        barBorderWidth = width;
    }

    @Override
    public int getBarBorderColor() {
        return barBorderColor;
    }

    public void setBarBorderColor(int color) {
        barBorderColor = color;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    @Override
    public boolean isStacked() {
        // Always false here, and getStackSize always gives 1, because this stub's BarEntry holds a
        // single y value; MPAndroidChart counts the y values of each entry and reports a stacked
        // set when there is more than one.
        return false;
    }

    @Override
    public int getStackSize() {
        return 1;
    }

    @Override
    public int getMaxVisibleCount() {
        return 100;
    }
}
