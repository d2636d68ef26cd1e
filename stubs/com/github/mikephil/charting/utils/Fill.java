// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a solid or two-colour gradient fill of a bar or pie slice.
package com.github.mikephil.charting.utils;

public class Fill {
    private final int startColor;
    private final int endColor;

    public Fill(int color) {
        this(color, color);
    }

    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public boolean isGradient() {
        return startColor != endColor;
    }
}
