// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a point in pixels, used as the icons offset of data sets.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
