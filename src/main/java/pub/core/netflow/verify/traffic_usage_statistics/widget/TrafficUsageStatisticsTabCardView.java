/*
 * A tab card that shows a title with an icon, a traffic amount split into number and unit, a
 * progress bar out of 100 and a description line, in either a selected or an unselected look. The
 * constructor inflates the card layout into itself and takes the title from the layout's
 * android:text attribute. setUsage fills in the figures. setWifiSelected and setMobileSelected
 * swap the title icon, then apply the matching background and text colors.
 */
package pub.core.netflow.verify.traffic_usage_statistics.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pub.core.netflow.R;

import app.util2.FormatUtil;

public class TrafficUsageStatisticsTabCardView extends FrameLayout {
    public TrafficUsageStatisticsTabCardView(@NonNull Context context) {
        this(context, null);
    }

    public TrafficUsageStatisticsTabCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrafficUsageStatisticsTabCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The progress passed to setUsage is read against this maximum, so 45 fills 45 percent of the
     * bar.
     */
    private final int maxProgress = 100;

    public TrafficUsageStatisticsTabCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.lib_netflow_4_view_traffic_usage_statistics_tab_card, this);
        TextView textView = findViewById(R.id.tv_title);
        if (textView != null && attrs != null) {
            // A string resource reference is preferred; only when android:text is not a reference
            // (-1) is its raw value used, which is null if the attribute is absent.
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (resId != -1) {
                textView.setText(resId);
            } else {
                textView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        ProgressBar progressBar = findViewById(R.id.progress);
        progressBar.setMax(maxProgress);
    }

    public void setUsage(long trafficData, int progress, String unit) {
        String displaySize = FormatUtil.formatFileSize(trafficData);
        // Relies on the formatted size having a space between number and unit: text like "1.5 MB"
        // gives "1.5" and "MB", while text without a space leaves element 1 absent and the call
        // throws.
        String sizeNum = displaySize.split(" ")[0];
        String sizeUnit = displaySize.split(" ")[1];
        ((TextView) findViewById(R.id.tv_info)).setText(sizeNum);
        ((TextView) findViewById(R.id.tv_unit)).setText(sizeUnit.replace("i", ""));
        ((ProgressBar) findViewById(R.id.progress)).setProgress(progress);
        ((TextView) findViewById(R.id.tv_desc_2)).setText(unit);
    }

    public void setWifiSelected(boolean isSelected) {
        // The Wi-Fi tab uses a different icon for its selected and unselected states; the mobile
        // tab below does the same with its own pair.
        setTextViewCompoundDrawables(!isSelected ? R.mipmap.lib_netflow_4_view_traffic_usage_statistics_tab_wifi_unselected : R.mipmap.lib_netflow_4_view_traffic_usage_statistics_tab_wifi_selected);
        applySelectedState(isSelected);
    }

    public void setMobileSelected(boolean isSelected) {
        setTextViewCompoundDrawables(!isSelected ? R.mipmap.lib_netflow_4_view_traffic_usage_statistics_tab_mobile_unselected : R.mipmap.lib_netflow_4_view_traffic_usage_statistics_tab_mobile_selected);
        applySelectedState(isSelected);
    }

    private void setTextViewCompoundDrawables(int drawableId) {
        TextView textView = findViewById(R.id.tv_title);
        Drawable drawable = getResources().getDrawable(drawableId, null);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // first or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    private void applySelectedState(boolean isSelected) {
        int titleColor, tipColor;
        // Selected cards use dark title text and grey secondary text on the selected background,
        // while unselected cards use white for all text; the colors are ARGB with full alpha.
        if (isSelected) {
            titleColor = 0xFF172B4D;
            tipColor = 0xFF919191;
            setBackgroundResource(R.drawable.lib_netflow_4_view_traffic_usage_statistics_tab_bg_selected);
        } else {
            titleColor = 0xFFFFFFFF;
            tipColor = 0xFFFFFFFF;
            setBackgroundResource(R.drawable.lib_netflow_4_view_traffic_usage_statistics_tab_bg_unselected);
        }
        // The title and amount share one color; the unit and both description lines share the
        // other.
        setTextColorById(R.id.tv_title, titleColor);
        setTextColorById(R.id.tv_info, titleColor);
        setTextColorById(R.id.tv_unit, tipColor);
        setTextColorById(R.id.tv_desc_1, tipColor);
        setTextColorById(R.id.tv_desc_2, tipColor);
    }

    private void setTextColorById(@IdRes int viewId, @ColorInt int color) {
        TextView info = findViewById(viewId);
        info.setTextColor(color);
    }
}
