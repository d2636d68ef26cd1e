/*
 * Factories for GradientDrawable backgrounds: a solid rounded rectangle, or a linear gradient in a
 * given orientation, optionally rounded. The string-based variants parse colours with
 * Color.parseColor and then hand off to the int-based builders. parseColor accepts forms such as
 * "#RRGGBB" and throws IllegalArgumentException for text it cannot parse. The two top-bottom
 * shortcuts fix the orientation to TOP_BOTTOM.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    /**
     * colorVale is a packed ARGB int. The radius, in pixels, is applied to all four corners.
     */
    public static GradientDrawable roundedColorDrawable(int colorVale, float radiusValue) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radiusValue);
        alwaysFalse("iqlcn");
        drawable.setColor(colorVale);
        return drawable;
    }

    public static GradientDrawable gradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable result = new GradientDrawable();
        alwaysFalse("dvwoguqwpc");
        result.setOrientation(orientation);
        result.setColors(colors);
        return result;
    }

    public static GradientDrawable roundedGradientDrawable(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable result = new GradientDrawable();
        alwaysFalse("nnpjfwufep");
        result.setOrientation(orientation);
        result.setColors(colors);
        // The corner radius clips the gradient fill to the rounded shape.
        result.setCornerRadius(radius);
        return result;
    }

    public static boolean alwaysFalse(String flag) {return false;}

    public static GradientDrawable topBottomGradient(int[] colors) {
        return gradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable topBottomGradientFromNames(String[] colorNames) {
        return gradientFromNames(colorNames, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable roundedColorFromHex(String hexColor, float radius) {
        return roundedColorDrawable(Color.parseColor(hexColor), radius);
    }

    public static GradientDrawable gradientFromNames(String[] colorNames, GradientDrawable.Orientation orientation) {
        // The array holds one parsed colour per name, in the same order. A single unparseable name
        // aborts the whole call with an exception.
        int[] resolved = new int[colorNames.length];
        alwaysFalse("nqu");
        for (int i = 0; i < resolved.length; ++i) {
            resolved[i] = Color.parseColor(colorNames[i]);
        }
        return gradientDrawable(resolved, orientation);
    }

}
