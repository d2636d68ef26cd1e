/*
 * Describes what a candlestick renderer reads: shadow width and color, body spacing, whether bars
 * are shown, and separate colors and paint styles for increasing, decreasing and neutral candles.
 */
package chart.dataset;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSet extends LineScatterCandleRadarDataSet<CandleEntry> {

    public float getShadowWidth();

    public float getBodySpace();

    public int getShadowColor();

    public boolean getShowCandleBar();

    /**
     * When the shadow color is the same as the body, getShadowColor is not used.
     */
    public boolean isShadowColorSame();

    public int getIncreasingColor();

    public int getDecreasingColor();

    public int getNeutralColor();

    public Paint.Style getDecreasingPaintStyle();

    public Paint.Style getIncreasingPaintStyle();
}
