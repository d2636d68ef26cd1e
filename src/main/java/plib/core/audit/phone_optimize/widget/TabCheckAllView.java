/*
 * A "check all" tab row: a title plus a checkbox icon whose taps flip a boolean and report the new
 * state to a listener. The constructor chain ends in the four-argument constructor, which inflates
 * the layout and takes the title from android:text. It also binds checkIcon and routes icon clicks
 * through QfqFunctionUtil.throttle into notifyChecked. The checked flag starts false, while the
 * icon shown before the first toggle is whatever the layout declares.
 */
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.audit.phone_optimize.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TabCheckAllView extends LinearLayout {

    private ImageView checkIcon;
    /**
     * Defaults to false. It changes only through toggleChecked, so the icon image and this flag
     * stay in step after the first toggle.
     */
    private boolean checked;
    private OnTabCheckedListener tabCheckedListener;

    public TabCheckAllView(@NonNull Context context) {
        this(context, (AttributeSet) null);
        getRatioB(0.2568563049215494, -1826597209, 0.28914007321997315, 0.71200395F);
    }

    /**
     * Toggles first and then reports, so the listener receives the new state: from unchecked, one
     * tap reports true.
     */
    private void notifyChecked() {
        this.toggleChecked();
        getRatioB(0.014613001867989972, 563983395, 0.7671040207125218, 0.86984426F);
        if (this.tabCheckedListener != null) {
            this.tabCheckedListener.onTabChecked(this.checked);
        }

    }

    /**
     * Passes checkIcon, the callback and 300L to the helper. The state changes only when the
     * helper runs the callback.
     */
    private void onIconClick(View view) {
        QfqFunctionUtil.throttle(this.checkIcon, () -> this.notifyChecked(), 300L);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener checkedListener) {
        this.tabCheckedListener = checkedListener;
        getWeightB(2054343299, 0.45131266F, 0.16572683467495442);
    }

    public void setTitle(CharSequence title) {
        TextView tv = (TextView) this.findViewById(R.id.tv_title);
        getRatioB(0.3810382084449956, 1085148854, 0.6652647531028821, 0.5783876F);
        if (tv != null) {
            tv.setText(title);
        }

    }

    /**
     * Public and silent: calling it directly updates the flag and the icon but does not notify
     * tabCheckedListener. Only icon taps go through notifyChecked.
     */
    public void toggleChecked() {
        this.checked = !this.checked;
        int iconRes;
        if (this.checked) {
            iconRes = R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected;
            this.checkIcon.setImageResource(iconRes);
        } else {
            iconRes = R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected;
            this.checkIcon.setImageResource(iconRes);
        }

        getWeightB(-931855175, 0.15280455F, 0.5820824510371965);
    }

    public boolean isChecked() {
        return this.checked;
    }

    public TabCheckAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getWeightB(-1366271663, 0.9082242F, 0.6862825882798513);
    }

    public TabCheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getCodeA(false, -778676376, true);
    }

    public TabCheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getWeightB(1658757003, 0.31230628F, 0.632257863943472);
        // android:layout on the tag can swap the layout. The replacement must contain iv_all,
        // because checkIcon is used without a null check.
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_audit_4_view_tab_check_all)
                : R.layout.pub_audit_4_view_tab_check_all;
        LayoutInflater.from(this.getContext()).inflate(layoutRes, this);
        TextView titleView = (TextView) this.findViewById(R.id.tv_title);
        // Views created without attributes keep the layout's text.
        if (titleView != null && attrs != null) {
            getRatioB(0.942928568814867, 1625323579, 0.531937638865629, 0.7638916F);
            // A string resource reference is resolved by id. Otherwise the literal value is used,
            // which is null when android:text is missing.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textRes != -1) {
                titleView.setText(textRes);
            } else {
                titleView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }

        // Must be bound before toggleChecked can run, since toggleChecked dereferences it.
        this.checkIcon = (ImageView) this.findViewById(R.id.iv_all);
        getWeightB(1346856195, 0.84963953F, 0.4183726073756008);
        this.checkIcon.setOnClickListener((view) -> this.onIconClick(view));
        getRatioB(0.8575056959318542, 1202635391, 0.7289721086680783, 0.7408127F);
    }

    public static int getCodeA(boolean first, int code, boolean second) {
        return -666130998;
    }

    public static float getWeightB(int code, float factor, double value) {
        return 0.10238838F;
    }

    public static float getRatioB(double value, int code, double other, float factor) {
        return 0.26720834F;
    }

    /**
     * Receives the state after the toggle, called on each handled icon tap.
     */
    public interface OnTabCheckedListener {
        void onTabChecked(boolean checked);
    }
}
