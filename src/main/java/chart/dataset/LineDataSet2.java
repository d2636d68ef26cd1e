/*
 * Describes what a line renderer reads from a line data set: the drawing mode and cubic intensity,
 * point circles and their colors, dash settings and the fill formatter. Through LineRadarDataSet
 * it also inherits the fill, line width and highlight-line settings.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import chart.utils.FillFormatter;

public interface LineDataSet2 extends LineRadarDataSet<Entry> {
    /** 模式 */
    public LineDataSet.Mode getMode();

    /**
     * getMode returns the library's LineDataSet.Mode, and isDrawCubic and getCubicIntensity go
     * with the curved modes.
     */
    public float getCubicIntensity();

    public boolean isDrawCubic();


    /** 点相关 */
    public boolean isDrawCircles();

    @Deprecated
    public boolean isDrawCircleHole();

    public float getCircleRadius();

    public float getCircleHoleRadius();

    /**
     * Circle colors are read by index, and getCircleColorCount gives how many exist.
     */
    public int getCircleColor(int index);

    public int getCircleColorCount();

    public int getCircleHoleColor();


    // 虚线设置
    public boolean isDashedLineEnabled();

    public DashPathEffect getDashPathEffect();


    /**
     * Both deprecated checks are still part of the contract, so every implementation must provide
     * them.
     */
    @Deprecated
    public boolean isDrawSteppedEnabled();

    public FillFormatter getFillFormatter();
}
