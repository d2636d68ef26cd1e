package chart.dataset;

import com.github.mikephil.charting.data.Entry;

/**
 * Adds only getMaxVisibleCount to BaseDataSet, and is the common parent of the bar, bubble and
 * line-scatter-candle-radar set interfaces.
 */
public interface ChartEntryDataSet<T extends Entry> extends BaseDataSet<T> {

    public int getMaxVisibleCount();
}
