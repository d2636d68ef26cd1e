/*
 * Describes what a bar renderer reads from a bar data set: shadow and border styling, highlight
 * alpha, stacking details and fills by index. These sit on top of the shared entry operations
 * inherited through ChartEntryDataSet.
 */
package chart.dataset;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public interface BarDataSet extends ChartEntryDataSet<BarEntry> {

    int getBarShadowColor();

    float getBarBorderWidth();

    int getBarBorderColor();

    int getHighLightAlpha();

    String[] getStackLabels();

    /**
     * isStacked, getStackSize and getStackLabels describe one stack layout, so they are read
     * together when drawing stacked bars.
     */
    boolean isStacked();

    int getStackSize();

    List<Fill> getFills();

    Fill getFill(int index);

}
