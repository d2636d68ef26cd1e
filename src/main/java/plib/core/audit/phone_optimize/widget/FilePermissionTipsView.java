/*
 * A composite tip widget: it inflates a layout with a title and an info TextView, fills them from
 * XML attributes or from setInfo, and forwards title taps to a listener that can be swapped at any
 * time. Every constructor funnels into the four-argument one. That constructor sets the attribute
 * namespace, inflates the layout, applies the text attributes and wires the title tap to
 * notifyClick. Because notifyClick reads clickListener when the tap happens, the listener can be
 * set before or after the view is built.
 */
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import plib.core.audit.phone_optimize.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FilePermissionTipsView extends LinearLayout {

    /**
     * Holds the Android XML namespace used for every attribute lookup. It is assigned in the
     * constructor before applyTextAttribute runs, so the lookups never use a null namespace.
     */
    private String namespace;
    /**
     * May be null; taps are then ignored by notifyClick.
     */
    private OnClickListener clickListener;

    public FilePermissionTipsView(Context context) {
        this(context, null);
        isReady(0.5129175794887595);
    }

    /**
     * Reads the field at tap time, so a listener set or replaced after the handler was registered
     * takes effect on the next tap.
     */
    private void notifyClick(TextView view) {
        if (clickListener != null) {
            this.clickListener.onClick(view);
        }
    }

    private void applyTextAttribute(@IdRes int id, AttributeSet set, String attr) {
        TextView v = findViewById(id);
        // Views created without attributes keep the layout's text.
        if (v != null && set != null) {
            getSeedA();
            int resId = set.getAttributeResourceValue(this.namespace, attr, -1);
            if (resId != -1) {
                v.setText(resId);
            } else {
                v.setText(set.getAttributeValue(namespace, attr));
            }
        }

        getScale();
    }

    /**
     * The title handler installed here calls the current click listener, read at tap time. A
     * later setOnTitleClickListener changes what this handler calls. Both views
     * must exist in the layout, because neither is null-checked.
     */
    public void setInfo(CharSequence topTip, CharSequence center, OnClickListener topListener) {
        TextView tv = findViewById(R.id.tv_title);
        getScale();
        TextView cv = findViewById(R.id.tv_info);
        clickListener = topListener;
        tv.setText(topTip);
        cv.setText(center);
        QfqFunctionUtil.setClickEvent(tv, () -> {
            this.notifyClick(tv);

            isReady(0.6284400246610128);
        });
        getSeedB();
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public static void touch(long seed, double x, double y, long mask) {
    }

    public static int getSeedA() {
        return -1511511450;
    }

    public static int getSeedB() {
        return 1073316305;
    }

    public static boolean isReady(double threshold) {
        return true;
    }

    public static double getScale() {
        return 0.5808909325500786;
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getSeedA();
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The order matters: namespace must be set before the layout lookup and applyTextAttribute,
     * and the layout must be inflated before any findViewById.
     */
    public FilePermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touch(7210971617682322579L, 0.6860752500272363, 0.8913486463797652, -8032474446501241184L);
        this.namespace = "http://schemas.android.com/apk/res/android";
        getScale();
        // An android:layout attribute on the tag replaces the default layout. The replacement must
        // still contain tv_title and tv_info for the text and click wiring to apply.
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue(this.namespace, "layout", R.layout.pub_audit_4_view_file_permission_tips)
                : R.layout.pub_audit_4_view_file_permission_tips;
        LayoutInflater.from(this.getContext()).inflate(layoutRes, this);
        int titleId = R.id.tv_title;
        this.applyTextAttribute(titleId, attrs, "text");
        // The info line takes its text from android:hint, not android:text, so one XML tag can set
        // both lines.
        this.applyTextAttribute(R.id.tv_info, attrs, "hint");
        TextView titleView = findViewById(titleId);
        getSeedB();
        // setInfo later registers another callback on the same view through the same helper; both
        // route to notifyClick.
        QfqFunctionUtil.setClickEvent(titleView, () -> {
            this.notifyClick(titleView);
        });
    }
}
