// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the line drawing mode the project's line set contract names.
package com.github.mikephil.charting.data;

public class LineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
