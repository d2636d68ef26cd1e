/*
 * Adds bubble sizing to the entry contract: a maximum size, whether sizes are normalized, and the
 * highlight circle width.
 */
package chart.dataset;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleDataSet extends ChartEntryDataSet<BubbleEntry> {

    public float getMaxSize();

    public boolean isNormalizeSizeEnabled();

    public void setMaxSize(float size);

    public float getHighlightCircleWidth();
}
