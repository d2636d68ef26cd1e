/*
 * Adds area fill and line width to the line-scatter-candle-radar contract, shared by line and
 * radar sets. The fill can be a color with an alpha or a Drawable.
 */
package chart.dataset;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface LineRadarDataSet<T extends Entry> extends LineScatterCandleRadarDataSet<T> {
    // 是否需要填充
    public void setDrawFilled(boolean enabled);

    public boolean isDrawFilled();

    // 线条粗细，填充透明度，颜色
    public float getLineWidth();

    public int getFillAlpha();

    public int getFillColor();

    public Drawable getFillDrawable();
}
