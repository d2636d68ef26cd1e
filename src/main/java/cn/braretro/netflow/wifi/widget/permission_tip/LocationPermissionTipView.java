/*
 * Adds a white note across the top of an activity's content view while the location permission is
 * asked, and takes it off afterwards. show and hide find the note by its class among the content
 * view's direct children. A second show while one is up adds nothing, and hide removes only the
 * first one found.
 */
package cn.braretro.netflow.wifi.widget.permission_tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A note at the top of the screen, shown while the system asks for the location permission, that
 * says why the app needs it.
 */
public class LocationPermissionTipView extends TextView {

    public LocationPermissionTipView(Context context) {
        super(context);
        // 16 dp turned into pixels for this screen's density, e.g. 32 px at a density of 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.parseColor("#333333"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setText("位置权限使用说明：用于扫描和连接附近的WiFi热点，获取WiFi名称和信号强度。");
    }

    private static ViewGroup contentOf(Activity activity) {
        // A null or finishing activity gives no content view, so show and hide then do nothing.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity.findViewById(android.R.id.content);
    }

    private static View find(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LocationPermissionTipView) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    public static void show(Activity activity) {
        ViewGroup content = contentOf(activity);
        if (content == null || find(content) != null) {
            return;
        }
        // Full width, only as tall as its text, placed at the top over the page.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(new LocationPermissionTipView(activity), params);
    }

    public static void hide(Activity activity) {
        ViewGroup content = contentOf(activity);
        if (content == null) {
            return;
        }
        View tip = find(content);
        if (tip != null) {
            content.removeView(tip);
        }
    }
}
