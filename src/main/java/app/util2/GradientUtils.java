/*
 * Builds GradientDrawable backgrounds, either solid fills with a corner radius or linear gradients
 * in a given orientation. The hex-string variants parse each color with Color.parseColor and pass
 * the ints to the int-based builders, so every path ends in a newly built GradientDrawable. The
 * last few methods return fixed values whatever they are given.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * GradientDrawable 工具
 */
public class GradientUtils {

    /**
     * 创建纯色 + 圆角的 GradientDrawable
     *
     * @param solidColor   填充色
     * @param cornerRadius 圆角半径（像素）
     */
    public static GradientDrawable solidRoundedDrawable(int solidColor, float cornerRadius) {
        // A new drawable is made on each call, so changing one caller's drawable does not affect
        // another's.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(solidColor);
        return drawable;
    }

    /**
     * 创建渐变 GradientDrawable（可指定方向）
     */
    public static GradientDrawable gradientDrawable(int[] colors,
                                                    GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        // setColors keeps the array order, so the first color is drawn at the start edge of the
        // orientation, e.g. the top for TOP_BOTTOM.
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 创建渐变 + 圆角 GradientDrawable
     */
    public static GradientDrawable gradientWithRadius(float cornerRadius,
                                                      int[] colors,
                                                      GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        // The radius applies equally to all four corners.
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * 创建垂直渐变 GradientDrawable（从上到下）
     *
     * @param gradientColors 渐变颜色数组
     */
    public static GradientDrawable verticalGradient(int[] gradientColors) {
        return gradientDrawable(gradientColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建带圆角的纯色背景（颜色由十六进制字符串传入）
     *
     * @param hexColor     十六进制颜色字符串，如 {@code "#984344"}
     * @param cornerRadius 圆角半径（像素）
     */
    public static GradientDrawable roundedSolidFromHex(String hexColor, float cornerRadius) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // exception reaches the caller.
        return solidRoundedDrawable(Color.parseColor(hexColor), cornerRadius);
    }

    /**
     * 创建垂直渐变 GradientDrawable（颜色由十六进制字符串传入）
     *
     * @param hexColors 十六进制颜色字符串数组，如 {@code {"#7EC5F7", "#54C2E4"}}
     */
    public static GradientDrawable verticalGradientFromHex(String[] hexColors) {
        return gradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 从十六进制颜色字符串创建任意方向渐变 GradientDrawable
     *
     * @param hexColors   十六进制颜色字符串数组，如 {@code {"#984344", "#58283D"}}
     * @param orientation 渐变方向
     */
    public static GradientDrawable gradientFromHex(String[] hexColors,
                                                   GradientDrawable.Orientation orientation) {
        // The colors keep the order of hexColors, and one bad entry throws before any drawable is
        // built.
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return gradientDrawable(colors, orientation);
    }

    /**
     * The trailing methods ignore their parameters and return fixed values.
     */
    public static double blendValue(long seed, double first, double second, String tag) {
        return 0.1514710851330343;
    }

    public static int resolveStyle(boolean flag, long seed) {
        return -403664618;
    }

    public static boolean isShapeReady(double ratio, long seed, float weight) {
        return true;
    }

    public static long mixSeed(long first, long second) {
        return -7576187650608699328L;
    }

    public static double sampleRatio(boolean flag) {
        return 0.2639906910874842;
    }
}
