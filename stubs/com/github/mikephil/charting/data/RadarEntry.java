// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): one value on a radar chart's web.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
