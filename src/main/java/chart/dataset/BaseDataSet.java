/*
 * Root contract for every chart data set here, typed by the library Entry subclass it holds. It
 * groups the entry storage operations (add, remove, lookup by index or x value), the bounds
 * queries and the axis binding. It also carries the per-set styling of colors, value text, icons,
 * highlight and legend form. ChartEntryDataSet and PieDataSet2 extend it directly, and the other
 * chart interfaces build on those.
 */
package chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

public interface BaseDataSet<T extends Entry> {

    /**
     * Recomputes the bounds that getYMin, getYMax, getXMin and getXMax report. Callers that change
     * entries read these getters afterwards.
     */
    public void calcMinMax();

    public float getYMin();

    public float getYMax();

    public float getXMin();

    public float getXMax();

    public int getEntryCount();

    /**
     * Uses the library's DataSet.Rounding (UP, DOWN or CLOSEST) to choose the entry when none sits
     * exactly at xValue.
     */
    public T getEntryByXValue(float xValue, float yValue, DataSet.Rounding rounding);

    public T getEntryForIndex(int index);

    public T getEntryForXValue(float xValue, float yValue);

    public List<T> getEntriesForXValue(float xValue);

    /**
     * addEntry returns nothing, while appendEntry and the remove methods report their outcome as a
     * boolean, so callers can only check success on those.
     */
    public void addEntry(T e);

    public boolean appendEntry(T e);

    public boolean removeFirst();

    public boolean removeLast();

    public boolean removeEntry(T e);

    public boolean removeEntryByXValue(float xValue);

    public boolean removeEntryAt(int index);

    public void clear();

    public int getEntryIndex(T e);

    public int getIndexInEntries(int index);

    /**
     * Ties the set to the left or right YAxis, which decides the value scale its entries are drawn
     * against.
     */
    public YAxis.AxisDependency getAxisDependency();

    public void setAxisDependency(YAxis.AxisDependency dependency);

    // 颜色相关
    public List<Integer> getColors();

    public int getColorCount();

    public int getColorAt(int index);

    public void setColors(List<Integer> colors);


    // X-Y点数据相关
    public boolean containsEntry(T e);

    public void calcMinMaxX(float xMin, float xMax);

    /**
     * The index-returning counterpart of getEntryByXValue, taking the same x, y and rounding
     * arguments.
     */
    public int getEntryIndex(float x, float y, DataSet.Rounding rounding);

    // 线标签
    public String getLabel();

    public void setLabel(String label);


    // 是否显示/高亮
    public boolean isVisible();

    public void setVisible(boolean visible);

    public boolean isHighlightEnabled();

    public void setHighlightEnabled(boolean enabled);


    // 文字设置
    public boolean isDrawValuesEnabled();

    public void setDrawValues(boolean enabled);

    public int getValueTextColor();

    public int getValueTextColorAt(int index);

    public void setValueTextColor(int color);

    public float getValueTextSize();

    public void setValueTextSize(float size);

    public Typeface getValueTypeface();

    public void setValueTypeface(Typeface tf);

    /**
     * hasValueFormatter lets a caller test for a formatter before calling getValueFormatter.
     */
    public void setValueFormatter(ValueFormatter f);

    public ValueFormatter getValueFormatter();

    public boolean hasValueFormatter();

    // 图标设置
    public boolean isDrawIconsEnabled();

    public void setDrawIcons(boolean enabled);

    public void setIconsOffset(MPPointF offsetDp);

    public MPPointF getIconsOffset();

    // 图例形状设置
    public Legend.LegendForm getForm();

    public float getFormSize();

    public float getFormLineWidth();

    public DashPathEffect getFormLineDashEffect();
}
