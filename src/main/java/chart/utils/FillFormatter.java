package chart.utils;

import chart.dataset.LineDataSet2;

/**
 * Gives the y position down to which the area under a line set is filled.
 */
public interface FillFormatter {
    float getFillLinePosition(LineDataSet2 dataSet);
}
