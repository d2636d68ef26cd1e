// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the slices of a pie chart with their colours or fills
// and where their value and label texts go.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

import chart.dataset.PieDataSet2;

public class PieDataSet extends DataSet<PieEntry> implements PieDataSet2 {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float sliceSpace;
    private float selectionShift = 18f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean usingSliceColorAsValueLineColor;
    private int valueLineColor = 0xff000000;
    private float valueLineWidth = 1f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private Integer entryLabelColor;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between slices in dp, at most 20. */
    public void setSliceSpace(float spaceDp) {
        sliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    @Override
    public float getSelectionShift() {
        return selectionShift;
    }

    public void setXValuePosition(ValuePosition position) {
        xValuePosition = position;
    }

    @Override
    public ValuePosition getXValuePosition() {
        return xValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        usingSliceColorAsValueLineColor = enabled;
    }

    public boolean isUsingSliceColorAsValueLineColor() {
        return usingSliceColorAsValueLineColor;
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    public int getValueLineColor() {
        return valueLineColor;
    }

    public void setValueLineWidth(float width) {
        valueLineWidth = width;
    }

    @Override
    public float getValueLineWidth() {
        return valueLineWidth;
    }

    /** Where the value line starts, in percent of the radius. */
    public void setValueLinePart1OffsetPercentage(float percent) {
        valueLinePart1OffsetPercentage = percent;
    }

    @Override
    public float getValueLinePart1Offset() {
        return valueLinePart1OffsetPercentage;
    }

    /** Length of the slanted part of the value line, as a share of the radius. */
    public void setValueLinePart1Length(float length) {
        valueLinePart1Length = length;
    }

    public float getValueLinePart1Length() {
        return valueLinePart1Length;
    }

    /** Length of the horizontal part of the value line, as a share of the radius. */
    public void setValueLinePart2Length(float length) {
        valueLinePart2Length = length;
    }

    @Override
    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    @Override
    public float getValueLineVariableLength() {
        return 0f;
    }

    @Override
    public boolean isDrawEntryLabels() {
        return true;
    }

    public void setEntryLabelColor(Integer color) {
        entryLabelColor = color;
    }

    @Override
    public Integer getEntryLabelColor() {
        return entryLabelColor;
    }

    @Override
    public boolean isDrawRoundedSlices() {
        return false;
    }

    // The hole belongs to the chart (PieChart.setDrawHoleEnabled and the like); a data set has none.
    @Override
    public boolean isDrawHoleEnabled() {
        return false;
    }

    @Override
    public float getHoleRadius() {
        return 0f;
    }

    @Override
    public int getHoleColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public float getTransparentCircleRadius() {
        return 0f;
    }
}
