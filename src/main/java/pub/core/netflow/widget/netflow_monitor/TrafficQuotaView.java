/*
 * A FrameLayout that inflates a layout into itself, either a default one or the one named by an
 * android:layout attribute in XML. After inflation it fills the tv_title view from android:text
 * and, when android:src is given, puts that drawable at the title's left. The tv_info view is
 * filled later through setInfoTv. Views missing from the chosen layout are skipped without error.
 */
package pub.core.netflow.widget.netflow_monitor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pub.core.netflow.R;

public class TrafficQuotaView extends FrameLayout {

    public TrafficQuotaView(@NonNull Context context) {
        this(context, null);
    }

    public TrafficQuotaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrafficQuotaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TrafficQuotaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        @LayoutRes int defaultId = getDefaultLayoutId();

        // Reads android:layout as a resource reference; when built in code (attrs null) or when
        // the attribute is absent, the default layout is used.
        int layoutId = attrs != null ?
                attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android",
                        "layout", defaultId)
                : defaultId;
        inflate(context, layoutId, this);

        // Built in code, the title is set to null; if the layout lacks tv_title, null comes back
        // and the icon step is skipped.
        TextView tvTitle = setTextById(R.id.tv_title,
                attrs != null ? getTitleText(attrs) : null);
        // When declared in XML with a tv_title view, an android:src drawable, if given, is shown
        // beside the title.
        int srcId = attrs != null ? attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "src", 0) : 0;
        if (tvTitle != null && srcId != 0) {

            Drawable drawable = getResources()
                    .getDrawable(srcId, null);
            // setCompoundDrawables uses the drawable's current bounds, so they are set here to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @LayoutRes
    private int getDefaultLayoutId() {
        return R.layout.pub_netflow_4_view_traffic_quota;
    }

    private CharSequence getTitleText(@NonNull AttributeSet attrs) {
        int resId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "text", 0);
        return resId != 0 ? getResources().getText(resId)
                : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
    }

    public void setInfoTv(CharSequence text) {
        setTextById(R.id.tv_info, text);
    }

    /**
     * Returns the found TextView, or null when the current layout has no view with that id.
     */
    private TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }
}
