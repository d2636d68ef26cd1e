/*
 * Full-screen page that shows a native feed ad and closes itself when there is nothing to show. It
 * closes if the controller switch is off at start, if the ad reports an error, if the user
 * dislikes the ad, or if the user taps the close icon. canGoBack returns false, and the status bar
 * is transparent with no top padding.
 */
package cn.braretro.netflow.wifi.ui.ex;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import main.netflow.res.R;

import app.ui.base.BaseActivity;
import adsdk.core.ui.widget.WifiAdView;

import events.AdEvents;

import ad.helper.ServiceLocator;

public class ResultExActivity extends BaseActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_result_ex;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        //如果开关关了，直接不显示
        if (!ServiceLocator.getController().isEnabled()) {
            // Return right after finish() so no click handler or ad listener is attached to a page
            // that is already closing.
            finish();
            return;
        }
        findViewById(R.id.iv_close).setOnClickListener(this::close);
        WifiAdView wifiAdView = findViewById(R.id.qfq_native_feed);
        if (wifiAdView != null) {
            // An ad error and a dislike both close the page, so it does not stay open with an
            // empty ad slot.
            wifiAdView.setListener(new AdEvents.AdListener2() {
                @Override
                public void onError(int code, String message) {
                    finish();
                }

                @Override
                public void onDislike() {
                    finish();
                }
            });
            wifiAdView.waitForMainImage();
        }
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    private void close(View view) {
        finish();
    }
}
