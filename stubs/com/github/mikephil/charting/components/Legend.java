// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the chart legend (a colour box and label per data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }
}
