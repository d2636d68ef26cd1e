/*
 * Adds scatter shape size, hole radius and hole color to the line-scatter-candle-radar contract,
 * plus an optional custom Renderer for the shape.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

import chart.renderer.Renderer;

public interface ScatterDataSet extends LineScatterCandleRadarDataSet<Entry>  {

    public float getScatterShapeSize();

    public Renderer getCustomScatterShape();

    public float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
