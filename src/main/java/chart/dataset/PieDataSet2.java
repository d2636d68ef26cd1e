/*
 * Describes what a pie renderer reads from a pie set. It extends BaseDataSet directly, skipping
 * ChartEntryDataSet, and covers slice spacing and selection shift, the hole and transparent
 * circle, fills, value-line geometry, entry labels and where x and y labels are placed.
 */
package chart.dataset;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public interface PieDataSet2 extends BaseDataSet<PieEntry> {

    public float getSliceSpace();

    public float getSelectionShift();

    public boolean isDrawHoleEnabled();

    public float getHoleRadius();

    public int getHoleColor();

    public float getTransparentCircleRadius();

    public List<Fill> getFills();

    public float getValueLineWidth();

    public float getValueLinePart1Offset();

    public float getValueLinePart2Length();

    public float getValueLineVariableLength();

    public boolean isDrawEntryLabels();

    /**
     * A null result has to be checked before use: assigning it straight to an int unboxes the null
     * and throws NullPointerException.
     */
    @Nullable
    public Integer getEntryLabelColor();

    public Fill getFill(int index);

    public boolean isDrawRoundedSlices();

    // 标签位置相关
    public PieDataSet.ValuePosition getXValuePosition();

    public PieDataSet.ValuePosition getYValuePosition();

}
