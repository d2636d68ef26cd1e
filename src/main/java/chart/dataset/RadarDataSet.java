/*
 * Adds radar web-grid styling to the line-radar contract: outer and inner web line widths, colors
 * and alpha, and the highlight circle that can be switched on and off.
 */
package chart.dataset;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataSet extends LineRadarDataSet<RadarEntry> {

    public int getWebColor();

    public int getWebColorHighlighted();

    public int getWebAlpha();

    public float getWebLineWidth();

    public float getWebLineWidthInner();

    public float getHighlightCircleRadius();

    public void setDrawHighlightCircleEnabled(boolean enabled);

    public boolean isDrawHighlightCircleEnabled();
}
