/*
 * Holds fixed ARGB color ints parsed from hex strings with Color.parseColor; parse wraps that call
 * for other strings.
 */
package ui.color;

import android.graphics.Color;

public class ColorPalette {
    static {
        // parsed, result not kept
        parse("#D9FFFFFF");
    }

    public static final int SURFACE = Color.parseColor("#EFEFEF");
    public static final int MUTED = Color.parseColor("#A6A6A6");
    public static final int DANGER = Color.parseColor("#ff3333");

    public static int parse(String color) {
        return Color.parseColor(color);
    }
}
