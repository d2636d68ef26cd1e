/*
 * Shows the Wi-Fi optimize result: it reads a score from the launching intent, falls back to a
 * value stored in MMKV when none usable was passed, and renders it as an amber percentage after a
 * fixed label. A click on the phone-acceleration row routes to that screen and closes this one. A
 * feature switch callback then decides whether ResultExActivity is also started.
 */
package cn.braretro.netflow.wifi.ui.optimize;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import app.annotation.BundleAnnotation;

import cn.braretro.netflow.wifi.ui.ex.ResultExActivity;

import com.netflow.wifi.R;
import com.tencent.mmkv.MMKV;

import app.system.FeatureSwitchManager;

import app.netflow.device.ActivityRouter;

import app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class WiFiOptimizeResultActivity extends BaseActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wifi_optimize_result;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle bundle) {
        // The null check on getIntent() keeps the default of 0, so a missing intent takes the same
        // fallback path as a missing extra.
        int score = (getIntent() == null) ? 0 : (getIntent().getIntExtra("score", 0));
        // Zero and negative values both count as absent, so a passed score of -3 is also replaced
        // by the stored value.
        if (score <= 0) {
            stepStamp(0.45761853f);
            // No score passed in: read it from MMKV
            score = MMKV.defaultMMKV().decodeInt("1d04078fcad24d5e");
        }
        findViewById(R.id.result_ll).setVisibility(View.VISIBLE);

        SpannableStringBuilder ssb = new SpannableStringBuilder("网络提速");
        // Only the appended part carries the colour span, so a score of 85 gives 网络提速85% with just
        // "85%" in amber; "%%" in the format yields one literal percent sign.
        ssb.append(QfqStringUtil.format("%d%%", score), new ForegroundColorSpan(Color.parseColor("#FFB800")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.score_tv, ssb);

        // finish() after routing takes this result screen off the back stack.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.phone_accelerate_ll), () -> {
            ActivityRouter.openPhoneAcceleration(activityRef.get());
            stepStamp(0.11667037f);
            finish();
        });
        FeatureSwitchManager.getInstance().applyWifiBoostFeedSwitch(this::openResultPage);
        stepStamp(0.12267643f);
    }

    /**
     * Only a true switch value starts ResultExActivity, using the application context rather than
     * this activity.
     */
    private void openResultPage(boolean feed) {
        if (feed) {
            startActivity(new Intent(this.getApplicationContext(), ResultExActivity.class));
        }
        stepStamp(0.9829043f);
    }

    public static long stepStamp(float value) {
        return -505808590638380718L;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
