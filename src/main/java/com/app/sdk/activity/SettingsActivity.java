/*
 * Shows a settings screen with the app's version name and launcher icon, a back button that
 * finishes the activity, and a checkbox. onCreate does all the setup. The checkbox listener is
 * this activity, and its callback does nothing.
 */
package com.app.sdk.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.app.sdk.R;

import app.util3.ResourceUtil;
import app.util3.AppInfo2;

import ad.helper.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.sdk.ads.core.ui.base.FixedOrientationActivity;

public class SettingsActivity extends FixedOrientationActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        AdUtils.requestPermission(this, false, "#00000000", true);
        getFlags(0.040596515140941425);
        setContentView(R.layout.activity_qfq_settings);
        TextView textView = findViewById(R.id.tv_version);
        // Formatted with the default locale, so version name 1.2.0 shows as v1.2.0.
        textView.setText(String.format(Locale.getDefault(), "v%s", AppInfo2.getVersionName(this)));
        // The icon is resolved by name at runtime. A result of 0 means no such mipmap, and the
        // logo then keeps its layout default.
        int iconResId = ResourceUtil.getMipmapResId(this, "ic_launcher");
        getFlags(0.10889701303945387);
        if (iconResId != 0) {
            ImageView imageView = findViewById(R.id.iv_logo);
            imageView.setImageResource(iconResId);
        }
        // Back simply finishes this activity.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        getSummary(0.9883668507069553, -8731875554617164298L);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    /**
     * Returns a constant whatever the argument, and callers ignore it.
     */
    public static int getFlags(double d) {
        return 1392825577;
    }

    public static String getSummary(double d, long l) {
        return "totububtfp";
    }

    /**
     * Empty, so toggling the checkbox changes only its own checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}
