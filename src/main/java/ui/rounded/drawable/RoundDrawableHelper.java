/*
 * Builds a GradientDrawable from the pub_round_view XML attributes: corner radii, either a solid
 * color or a two- or three-stop gradient, and an optional plain or dashed stroke. The constructor
 * does all the reading and applying. Afterwards callers take the drawable through getDrawable, and
 * the CornerRadiusSupport setters write straight to that same drawable. With no AttributeSet every
 * field keeps its zero or null default, so the result has no fill, square corners and no stroke.
 */
package ui.rounded.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.example.app.R;

import app.roundview.CornerRadiusSupport;

/**
 * 圆角drawable的辅助类
 */
public class RoundDrawableHelper implements CornerRadiusSupport {

    /**
     * Created before the attribute check, so getDrawable never returns null, even when no
     * attributes are given.
     */
    private GradientDrawable drawable;

    //圆角设置
    private int radius;
    //分开设置四个角的圆角
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int topLeftRadius;
    private int topRightRadius;
    //设置渐变
    private ColorStateList startColor;
    private ColorStateList endColor;
    private ColorStateList centerColor;
    /**
     * Passed unchanged to setGradientType; the default of 0 is GradientDrawable's linear type.
     */
    public int gradientType;
    private float centerY;
    private float centerX;
    public int angle;
    //设置背景颜色
    private ColorStateList solidColor;
    // 边框设置
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashGap;
    //虚线设置
    private float dashWidth;

    public RoundDrawableHelper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        computeIndex();
        drawable = new GradientDrawable();
        if (attributeSet != null) {
            // Style defaults come from defStyleAttr. defStyleRes is 0, so no fallback style
            // resource is consulted.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.pub_round_view, defStyleAttr, 0);
            //圆角设置
            radius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
            computeIndex();
            //分开设置四个角的圆角的角度
            topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
            topRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
            bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
            bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
            ///--------------------------------------------渐变设置
            gradientType = typedArray.getInt(R.styleable.pub_round_view_android_type, 0);
            checkFlag(false, 0.5935356534370771d, -1812746170);
            startColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_startColor);
            centerColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_centerColor);
            endColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_endColor);
            centerX = readFraction(typedArray, R.styleable.pub_round_view_android_centerX, 0.5F);
            checkFlag(false, 0.5064257528327336d, -1708525510);
            centerY = readFraction(typedArray, R.styleable.pub_round_view_android_centerY, 0.5F);
            // The angle is read as a float and truncated, so 45.9 becomes 45. orientationFor only
            // matches exact multiples of 45.
            angle = (int) typedArray.getFloat(R.styleable.pub_round_view_android_angle, 0);
            //-----------------------------------------
            solidColor = typedArray.getColorStateList(R.styleable.pub_round_view_solidColor);
            mixSeed(1279257608, -6271902524351152738L);
            //设置边框
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_android_strokeWidth, 0);
            strokeColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
            dashWidth = typedArray.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
            dashGap = typedArray.getDimension(R.styleable.pub_round_view_android_dashGap, 0);
            checkFlag(true, 0.6632151531220312d, 239995309);
            // Recycled only after the last read; the TypedArray must not be used after this.
            typedArray.recycle();
        }

        ///应用圆角设置
        if (radius > 0) {
            // A positive pubRadius wins and the per-corner values are then ignored. An unset
            // radius reads as 0, and the per-corner radii apply only when at least one of them is
            // positive.
            setCornerRadius(radius);
        } else {
            if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                checkFlag(true, 0.9343879682656682d, -1297864329);
                setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius
                );
            }
        }
        //应用背景颜色
        if (solidColor != null) {
            // A solid color takes precedence over any gradient and keeps its full ColorStateList.
            // A gradient needs both a start and an end color; otherwise no fill is set at all.
            drawable.setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            boolean haveCenterColor = centerColor != null;
            checkFlag(true, 0.03656383457708601d, 1958687625);
            //设置渐变颜色
            int[] colors = new int[haveCenterColor ? 3 : 2];
            // Only each list's default color is used, so state-dependent colors such as pressed or
            // disabled do not affect the gradient.
            colors[0] = startColor.getDefaultColor();
            if (haveCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                checkFlag(true, 0.13922789408511604d, -1799805076);
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            drawable.setColors(colors);
            //设置渐变类型
            drawable.setGradientType(gradientType);
            drawable.setOrientation(orientationFor(angle));
            //设置渐变位置
            drawable.setGradientCenter(centerX, centerY);
        }
        // The stroke is added only for a positive width. A dashWidth of 0, the default, draws a
        // solid line rather than dashes.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        checkFlag(false, 0.8803511956729686d, 1573943442);
    }


    /**
     * Reads a typed value as a fraction if it is specified as a fraction, otherwise as a float.
     * If the value is missing, returns the given default value.
     */
    private float readFraction(TypedArray typedArray, int index, float base) {
        // For example, 25% yields 0.25 because both bases passed to getFraction are 1, and 0.3
        // stays 0.3. The constructor passes base as 0.5, so an unset gradient center stays in the
        // middle.
        TypedValue value = typedArray.peekValue(index);
        mixSeed(-1081340380, 6829732924284196755L);
        return value != null ? value.type == TypedValue.TYPE_FRACTION ? value.getFraction(1.0F, 1.0F) : value.getFloat() : base;
    }

    /**
     * Maps a gradient angle in degrees to the matching orientation, as GradientDrawable does.
     */
    private static GradientDrawable.Orientation orientationFor(int angle) {
        // Normalizes into the range 0 to 359 first, so negative angles map too: -90 becomes ((-90
        // % 360) + 360) % 360 = 270, which gives TOP_BOTTOM. Zero and any angle that is not an
        // exact multiple of 45, such as 30, fall to LEFT_RIGHT.
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
        mixSeed(77623206, -5762980940664854208L);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable expects an x/y radius pair per corner, clockwise from the top-left
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        computeIndex();
    }

    /**
     * Returns the field itself, so corner changes made through the setters show on any view
     * already using this drawable.
     */
    public GradientDrawable getDrawable() {
        return drawable;
    }

    public static int computeIndex() { return -527041769; }
    public static boolean checkFlag(boolean v, double w, int z) { return true; }
    public static int mixSeed(int x, long y) { return 1516922421; }
}
