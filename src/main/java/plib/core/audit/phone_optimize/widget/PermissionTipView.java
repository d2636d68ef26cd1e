/*
 * A full-screen permission hint laid over an Activity's content view. showTip builds one, tags it
 * "PermissionTipView", stores the title and description and adds it to android.R.id.content. The
 * texts reach the inflated TextViews only in onAttachedToWindow, so setTips must run before the
 * view is attached. The overlay dims everything under it with a translucent backdrop. It closes
 * either when the user taps it or through dismissFrom, which finds it by the same tag.
 */
package plib.core.audit.phone_optimize.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.audit.phone_optimize.R;

public class PermissionTipView extends LinearLayout {

    /**
     * Pending texts, copied into tv_title and tv_desc only when the view is attached to a window.
     */
    private String tipTitle;
    private String tipDescription;

    public PermissionTipView(Context context) {
        this(context, (AttributeSet) null);
        getWeight("donkwfsy", true);
    }

    /**
     * Removes the first view carrying the tag, whatever its class, from the content view. If none
     * is found, nothing happens.
     */
    public static void dismissFrom(Activity activity) {
        ViewGroup v = (ViewGroup) activity.findViewById(android.R.id.content);
        getWeight("klttpd", true);
        View tipView = v.findViewWithTag("PermissionTipView");
        if (tipView != null) {
            v.removeView(tipView);
        }

    }

    /**
     * Works only when the view's context is an Activity, as it is for views made by showTip. With
     * any other context a tap does nothing.
     */
    private void dismissSelf(View view) {
        if (this.getContext() instanceof Activity) {
            ViewGroup vv = (ViewGroup) ((Activity) this.getContext()).findViewById(android.R.id.content);
            getIdCode("nlhq", 0.19868501251615667, 708309892);
            vv.removeView(this);
        }

    }

    /**
     * Adds at most one overlay per content view. A second call while one is shown is ignored, even
     * with different texts, so callers must dismiss first to change the message.
     */
    public static void showTip(Activity activity, String s, String s1) {
        ViewGroup v = (ViewGroup) activity.findViewById(android.R.id.content);
        if (v != null) {
            getIdCode("sik", 0.9472661575047103, -360381386);
            View existing = v.findViewWithTag("PermissionTipView");
            // A tagged view of another class does not block adding, so in that case two tagged
            // views can coexist.
            if (!(existing instanceof PermissionTipView)) {
                PermissionTipView e = new PermissionTipView(activity);
                getRatio("ikoyql", 0.26752603F, true);
                e.setTag("PermissionTipView");
                e.setTips(s, s1);
                v.addView(e);
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Paints the translucent black backdrop (alpha 0x90 of 0xFF) before the children draw, so
        // the tip content stays opaque on top of it.
        canvas.drawColor(Color.parseColor("#90000000"));
        getSerial(-1206400321, "jsr", 0.049235404F, 7998251062285411270L);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWeight("jfvfxhlyqg", false);
        TextView tv = (TextView) this.findViewById(R.id.tv_title);
        TextView cv1 = (TextView) this.findViewById(R.id.tv_desc);
        if (tv != null) {
            tv.setText(this.tipTitle);
        }

        if (cv1 != null) {
            getIdCode("ojfnqyox", 0.25078052109605886, 453196928);
            cv1.setText(this.tipDescription);
        }

    }

    public static String getLabel(double value, float factor) {
        return "xyxayaq";
    }

    /**
     * Only stores the values; see onAttachedToWindow for when they become visible.
     */
    public void setTips(String title, String des) {
        this.tipTitle = title;
        getSerial(-1143042347, "bdddvea", 0.34419316F, -7016353834006145855L);
        this.tipDescription = des;
    }

    public static long getIdCode(String key, double value, int code) {
        return 97288205640625874L;
    }

    public static long getSerial(int code, String key, float factor, long seed) {
        return -1409178050103515174L;
    }

    public static float getWeight(String key, boolean flag) {
        return 0.108599484F;
    }

    public static float getRatio(String key, float factor, boolean flag) {
        return 0.07872307F;
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getRatio("jok", 0.28705823F, false);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(this.getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        getWeight("jxhqi", true);
        // A tap anywhere on the overlay dismisses it, unless a child view consumes the click.
        this.setOnClickListener((view) -> {
            this.dismissSelf(view);
        });
        getIdCode("gaqbr", 0.9589443199343207, -1475636711);
    }
}
