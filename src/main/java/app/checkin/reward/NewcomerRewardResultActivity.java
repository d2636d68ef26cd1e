/*
 * Newcomer reward result dialog that supplies the text and layout hooks of
 * BaseNewcomerRewardActivity and uses that class's countdown field. The action button ignores taps
 * until countdown drops below zero, then closes the screen. A feed ad is loaded only when the ad
 * rule allows it and the fetched config value is not "b".
 */
package app.checkin.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.pub.newcomer.R;
import app.checkin.CheckInManager;
import app.pub.newcomer.ui.base.BaseNewcomerRewardActivity;
import adsdk.core.ui.widget.FeedAdView;

import app.util2.NumberFormatUtils;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends BaseNewcomerRewardActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownTitle() {
        // Shows the current countdown value in seconds, e.g. countdown 3 gives "红包到账中(3s)".
        return String.format("红包到账中(%ds)", countdown);
    }

    @Override
    public String getActionLabel() {
        return "收下红包";
    }

    @Override
    public void hideCountdown() {
        super.hideCountdown();

        // After the base behaviour, also hides this layout's countdown text view.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);

        // The button finishes only when countdown is negative, so a value of 0 still blocks the
        // tap.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> {
            // 倒计时未结束时不响应
            if (countdown >= 0) {
                return;
            }

            finish();
        });

        if (!CheckInManager.getInstance().getAdRule().ignoreNpAwardFeed) {
            // The config key is read as an int from assets, and the fetched value goes to
            // onFeedResult.
            SdkManager.getConfigService().fetchConfig(
                    NumberFormatUtils.readIntFromAssets(legacyRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    this::onFeedResult
            );
        }
    }

    private void onFeedResult(String feed) {
        // The "b" variant shows no feed; any other value, including null, loads the ad.
        if ("b".equals(feed)) {
            return;
        }

        FeedAdView adView = findViewById(R.id.qfq_feed);
        // The feed view may be absent from the layout, so it is checked before loading.
        if (adView != null) {
            adView.loadAd();
        }
    }
}
