/*
 * A LinearLayout that is drawn with rounded corners through the same RoundedViewHelper flow as the
 * other rounded views. Attributes are parsed at construction, the bounds are handed to the helper
 * on each layout, and the canvas is clipped before the layout draws itself. dispatchDraw wraps the
 * drawing of the children, so the helper also acts on child views.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.roundview.RoundedViewHelper;
import app.roundview.CornerRadiusSupport;

/**
 * 支持圆角的LinearLayout。
 * */
public class RoundLinearLayout extends LinearLayout implements CornerRadiusSupport {
    private RoundedViewHelper helper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        selectMode(true);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passes defStyleRes 0. Every constructor ends in the four-argument one, which is the only
        // place the helper is created.
        this(context, attrs, defStyleAttr, 0);
        refreshState(6586469233724727017L, 643846049, true);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundedViewHelper(this, context, attrs);
        checkEnabled("towwhvgvkb", false, -2022663958);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        checkEnabled("eeybhd", false, -188527815);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        helper.setSize(changed, l, t, r, b, getWidth(), getHeight());
        checkEnabled("rld", false, -446273437);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup with no background normally skips onDraw, so this clip only matters when the
        // layout paints something itself; the children are handled in dispatchDraw.
        helper.clipRoundedCorners(canvas);
        refreshState(5540154330796589759L, -1502109717, false);
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper is prepared before any child is drawn. applyOutline is called only after all
        // children are drawn, so anything it paints lies on top of them.
        helper.enableClipToOutline(canvas);
        selectMode(true);
        super.dispatchDraw(canvas);
        helper.applyOutline(canvas);
    }

    public static int refreshState(long scale, int wobble, boolean toggle) { return 187020531; }
    public static void logEvent(int id, String tag, long extra) { }
    public static boolean checkEnabled(String message, boolean silent, int code) { return true; }
    public static int selectMode(boolean active) { return 1323579358; }
}
