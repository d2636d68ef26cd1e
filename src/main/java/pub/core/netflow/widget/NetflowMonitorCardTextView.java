/*
 * A labeled row that inflates its own layout, shows a title from the layout's android:text
 * attribute in tv_title, and shows a value set from code through setText in tv_info.
 */
package pub.core.netflow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import pub.core.netflow.R;

public class NetflowMonitorCardTextView extends LinearLayout {
    public NetflowMonitorCardTextView(Context context) {
        this(context, null);
    }

    public NetflowMonitorCardTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetflowMonitorCardTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NetflowMonitorCardTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        String text = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        // A resource reference wins over literal text; with no attributes both stay empty, so the
        // title is set to null.
        int textRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
        LayoutInflater.from(context).inflate(R.layout.pub_netflow_4_view_netflow_monitor_card_text, this);
        setTextViewText(R.id.tv_title, textRes != 0 ? context.getText(textRes) : text);
    }

    private void setTextViewText(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        // Skips without error any id missing from the inflated layout.
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Writes only the value view; the title is fixed at construction.
     */
    public void setText(CharSequence text) {
        setTextViewText(R.id.tv_info, text);
    }
}
