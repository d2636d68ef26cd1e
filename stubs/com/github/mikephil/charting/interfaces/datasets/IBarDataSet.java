// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the bar data set contract, which is the project's
// copy chart.dataset.BarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends chart.dataset.BarDataSet {
}
