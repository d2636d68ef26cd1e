/*
 * Adds highlight-line settings, the width and an optional dash effect, shared by the line,
 * scatter, candle and radar set interfaces.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineScatterCandleRadarDataSet<T extends Entry> extends ChartEntryDataSet<T> {
    // 高亮线设置
    public boolean isHighlightLineEnabled();

    public float getHighlightLineWidth();

    // 虚线设置
    public boolean isDashedHighlightLineEnabled();

    public DashPathEffect getDashPathEffectHighlight();
}
