// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a labelled list of entries with its colours and value-text
// settings. It implements the project's copy of the data set contract (chart.dataset.BaseDataSet).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

import chart.dataset.BaseDataSet;

public abstract class DataSet<T extends Entry> implements BaseDataSet<T> {

    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    private String label;
    private List<Integer> colors = new ArrayList<>();
    private List<Integer> valueColors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean visible = true;
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    /** In dp, like the library. */
    private float valueTextSize = 17f;
    private Typeface valueTypeface;
    private ValueFormatter valueFormatter;
    private MPPointF iconsOffset = new MPPointF();
    protected List<Fill> fills;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
        calcMinMax();
    }

    public List<T> getValues() {
        return mEntries;
    }

    public void setValues(List<T> values) {
        mEntries = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) {
            return;
        }
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public void calcMinMaxX(float xMin, float xMax) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            if (e.getX() >= xMin && e.getX() <= xMax) {
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public T getEntryByXValue(float xValue, float yValue, DataSet.Rounding rounding) {
        int index = getEntryIndex(xValue, yValue, rounding);
        return index < 0 ? null : mEntries.get(index);
    }

    @Override
    public T getEntryForXValue(float xValue, float yValue) {
        return getEntryByXValue(xValue, yValue, Rounding.CLOSEST);
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> result = new ArrayList<>();
        for (T e : mEntries) {
            if (e.getX() == xValue) {
                result.add(e);
            }
        }
        return result;
    }

    @Override
    public int getEntryIndex(float x, float y, DataSet.Rounding rounding) {
        // Entries are scanned one by one, in list order, and entries on the wrong side of x for UP
        // or DOWN are skipped, so no fallback exists: with entries at x 1 and 2, x = 3 and UP the
        // result is -1 here, while MPAndroidChart's binary search over x-sorted entries falls back
        // to the nearest entry and returns index 1.
        int best = -1;
        for (int i = 0; i < mEntries.size(); i++) {
            float ex = mEntries.get(i).getX();
            if (rounding == Rounding.UP && ex < x || rounding == Rounding.DOWN && ex > x) {
                continue;
            }
            if (best < 0) {
                best = i;
                continue;
            }
            float d = Math.abs(ex - x);
            float bestD = Math.abs(mEntries.get(best).getX() - x);
            if (d < bestD || d == bestD && Math.abs(mEntries.get(i).getY() - y) < Math.abs(mEntries.get(best).getY() - y)) {
                best = i;
            }
        }
        return best;
    }

    @Override
    public int getEntryIndex(T e) {
        return mEntries.indexOf(e);
    }

    @Override
    public int getIndexInEntries(int index) {
        for (int i = 0; i < mEntries.size(); i++) {
            if (mEntries.get(i).getX() == index) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void addEntry(T e) {
        appendEntry(e);
    }

    @Override
    public boolean appendEntry(T e) {
        if (e == null) {
            return false;
        }
        calcMinMax(e);
        return mEntries.add(e);
    }

    @Override
    public boolean removeFirst() {
        return !mEntries.isEmpty() && removeEntryAt(0);
    }

    @Override
    public boolean removeLast() {
        return !mEntries.isEmpty() && removeEntryAt(mEntries.size() - 1);
    }

    @Override
    public boolean removeEntry(T e) {
        boolean removed = mEntries.remove(e);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    @Override
    public boolean removeEntryByXValue(float xValue) {
        return removeEntry(getEntryForXValue(xValue, Float.NaN));
    }

    @Override
    public boolean removeEntryAt(int index) {
        if (index < 0 || index >= mEntries.size()) {
            return false;
        }
        mEntries.remove(index);
        calcMinMax();
        return true;
    }

    @Override
    public void clear() {
        mEntries.clear();
        calcMinMax();
    }

    @Override
    public boolean containsEntry(T e) {
        return mEntries.contains(e);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public int getColorCount() {
        return colors.size();
    }

    @Override
    public int getColorAt(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** A vertical gradient for every bar or slice. */
    public void setGradientColor(int startColor, int endColor) {
        fills = new ArrayList<>();
        fills.add(new Fill(startColor, endColor));
    }

    public void setFills(List<Fill> fills) {
        this.fills = fills;
    }

    public List<Fill> getFills() {
        return fills;
    }

    /** The fill for entry index, or null when the set has only colours. */
    public Fill getFill(int index) {
        return fills == null || fills.isEmpty() ? null : fills.get(index % fills.size());
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public int getValueTextColor() {
        return valueColors.get(0);
    }

    @Override
    public int getValueTextColorAt(int index) {
        return valueColors.get(index % valueColors.size());
    }

    @Override
    public void setValueTextColor(int color) {
        valueColors = new ArrayList<>();
        valueColors.add(color);
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public void setValueTypeface(Typeface tf) {
        valueTypeface = tf;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        // The default DefaultValueFormatter(1) is stored in the field, so after the first call
        // hasValueFormatter gives true; MPAndroidChart leaves the field null and hands out its
        // default formatter on each call.
        if (valueFormatter == null) {
            valueFormatter = new DefaultValueFormatter(1);
        }
        return valueFormatter;
    }

    @Override
    public boolean hasValueFormatter() {
        return valueFormatter != null;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    @Override
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    @Override
    public void setIconsOffset(MPPointF offsetDp) {
        // The caller's point object itself is kept, so later changes to it show through;
        // MPAndroidChart copies its x and y into the set's own point.
        iconsOffset = offsetDp;
    }

    @Override
    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    @Override
    public Legend.LegendForm getForm() {
        return Legend.LegendForm.DEFAULT;
    }

    @Override
    public float getFormSize() {
        // Fixed at 8 in this stub; in MPAndroidChart a set's form size is settable and defaults to
        // NaN, which makes the legend use its own form size.
        return 8f;
    }

    @Override
    public float getFormLineWidth() {
        return 3f;
    }

    @Override
    public DashPathEffect getFormLineDashEffect() {
        return null;
    }
}
