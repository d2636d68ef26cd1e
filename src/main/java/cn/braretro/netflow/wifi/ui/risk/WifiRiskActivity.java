/*
 * Runs a Wi-Fi safety check screen as a chain of two Lottie animations with ad calls between them.
 * The first animation plays at setup. 500 ms after it ends, the safe-check switch picks a
 * fullscreen or reward feed request, and its response swaps in the second animation, flashes a
 * status text and shows an interaction ad. When the second animation ends, startLoadingFlow marks
 * the screen ready, reveals the result layout and picks a native or regular feed ad. Setup also
 * shows a video ad from the same switch in parallel, and onDestroy cancels any animation still
 * running.
 */
package cn.braretro.netflow.wifi.ui.risk;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import events.AdEvents;

import ad.config.AdRequestBuilder;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

import cn.braretro.netflow.wifi.ui.ex.ResultExActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.netflow.wifi.R;

import app.system.FeatureSwitchManager;

import app.netflow.device.ActivityRouter;

import app.ui.base.BaseActivity;
import adsdk.core.ui.widget.FeedAdView;
import adsdk.core.ui.widget.WifiAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WifiRiskActivity extends BaseActivity {
    private LottieAnimationView firstLottieView;
    private LottieAnimationView secondLottieView;
    /**
     * Becomes true only in startLoadingFlow; canGoBack returns it, so back navigation stays
     * refused until the second animation has finished.
     */
    private boolean isReady;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wifi_risk;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle bundle) {
        firstLottieView = findViewById(R.id.first_ll);
        stepValue("pgdwyfllrs", false);
        secondLottieView = findViewById(R.id.second_ll);
        firstLottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The 500 ms delay runs on the inherited handler, and the lambda calls this
                // listener's own scheduleFeedLoad rather than a method of the activity.
                handler.postDelayed(() -> scheduleFeedLoad(), 500L);
            }

            private void scheduleFeedLoad() {
                FeatureSwitchManager.getInstance().applySafeCheckSwitch(this::loadFeed);
            }

            public long loadStamp(String tag, float value, double factor) {
                return -7817311212501801724L;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            // The switch value drives both markPending and the message: true requests with
            // "wifi_safe_fullscreen", false with "wifi_safe_reward".
            private void loadFeed(boolean show) {
                loadStamp("ofgoaujnqx", 0.016568959f, 0.3928567308148011);
                SdkManager.getFeedAdService().loadFeedList(
                        new AdRequestBuilder((Activity) activityRef.get())
                                .markPending(show)
                                .setMessage(show ? ("wifi_safe_fullscreen") : ("wifi_safe_reward")), new AdEvents.OnAdEventCallback() {
                            @Override
                            public void onResponse(boolean isSuccess, String msg) {
                                // isGone() skips the view changes when the response arrives after
                                // the screen has gone away; otherwise the chain advances whether
                                // or not isSuccess is true.
                                if (isGone()) {
                                    return;
                                }
                                responseStamp();
                                // Swapping visibility before playAnimation means the second
                                // animation's end, and with it startLoadingFlow, is reached only
                                // through this response.
                                firstLottieView.setVisibility(View.GONE);
                                secondLottieView.setVisibility(View.VISIBLE);
                                secondLottieView.playAnimation();
                                // Both delays count from this callback, so the status text appears
                                // at 1000 ms and hides at 1400 ms, showing for about 400 ms.
                                handler.postDelayed(() -> findViewById(R.id.status_tv).setVisibility(View.VISIBLE), 1000L);
                                delayStamp(0.6394728970266634, 0.9756051298902313, 0.3089509f, false);
                                handler.postDelayed(() -> findViewById(R.id.status_tv).setVisibility(View.GONE), 1400L);
                                SdkManager.getVideoService().showInteraction((Activity) activityRef.get(), "wifi_safe_interaction");
                            }

                            @Override
                            public void onVideoShow(String multiVal) {
                                // The same "wifiSafeNativieFeed" key later steers showFeedAd; here
                                // true shows the native feed code and false the regular feed code.
                                FeatureSwitchManager.getInstance().applySwitchByKey("wifiSafeNativieFeed", b -> {
                                    if (b) {
                                        SdkManager.getVideoService().showFeed((Activity) activityRef.get(), getNativeFeedCode());
                                    } else {
                                        // 加载推荐流
                                        showStamp(true);
                                        SdkManager.getVideoService().showFeed((Activity) activityRef.get(), getFeedCode());
                                    }
                                });
                                showStamp(true);
                            }

                            public int responseStamp() {
                                return -1418581860;
                            }

                            public long showStamp(boolean flag) {
                                return -8672948967416942681L;
                            }

                            public int delayStamp(double first, double second, float factor, boolean flag) {
                                return 1628849488;
                            }
                        });
            }
        });
        // This listener ends the chain: startLoadingFlow runs once the second animation, started
        // only from the feed response, completes.
        secondLottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startLoadingFlow();
                endStamp(false, 0.608712f, "ysvb");
            }

            public long endStamp(boolean flag, float value, String tag) {
                return 7813507638717644802L;
            }

            public boolean isEndFlag(float value, double factor) {
                return false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        isStepFlag(0.9728982387025321, 0.057852462324983644, true);
        firstLottieView.playAnimation();

        // This route is available before isReady is set, so the user can leave during the
        // animations even though back is refused.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.phone_accelerate_ll), () -> {
            ActivityRouter.openPhoneAcceleration(this);
            finish();
            stepValue("tgupmm", false);
        });
        isStepFlag(0.8460034319525858, 0.983626736561661, true);
        //动画推荐流
        FeatureSwitchManager.getInstance().applySwitchByKey("wifiSafeAniFeed", b -> {
            if (b) {
                ((WifiAdView) findViewById(R.id.qfq_native_feed)).waitForMainImage();
            }
        });
        stepValue("iwlkpgn", false);
        // This runs at setup, alongside the animation chain, and reuses the same switch and ad
        // codes as the feed request in loadFeed.
        FeatureSwitchManager.getInstance().applySafeCheckSwitch(this::showRewardOrFullscreenAd);
        isStepFlag(0.20997413657493513, 0.003476115577004668, true);
    }

    /**
     * isReady is set first, so canGoBack already allows back by the time the result layout is
     * shown.
     */
    private void startLoadingFlow() {
        isReady = true;
        setupBackButton();
        stepValue("vavkb", false);
        // The animation-time native feed view is hidden before the result feed is chosen, so at
        // most one of the two native views is in use afterwards.
        findViewById(R.id.qfq_native_feed).setVisibility(View.GONE);
        FeatureSwitchManager.getInstance().applySwitchByKey("wifiSafeNativieFeed", b -> {
            showFeedAd(b);
        });
        findViewById(R.id.result_ll).setVisibility(View.VISIBLE);
        setAnimationSpeed(0.48738164f);
        // A true wifi boost feed switch also starts ResultExActivity on top of this screen.
        FeatureSwitchManager.getInstance().applyWifiBoostFeedSwitch(this::openResultPage);
    }

    private void showRewardOrFullscreenAd(boolean isFullscreen) {
        if (isFullscreen) {
            SdkManager.getVideoService().showFullscreen(this.activityRef.get(), "wifi_safe_fullscreen");
        } else {
            isStepFlag(0.7475277518003182, 0.6282730015429304, false);
            SdkManager.getVideoService().showReward(this.activityRef.get(), "wifi_safe_reward");
        }
    }

    @Override
    public boolean canGoBack() {
        return isReady;
    }

    /**
     * Only a true value starts ResultExActivity; false leaves the user on this result layout.
     */
    private void openResultPage(boolean isNativeAd) {
        if (isNativeAd) {
            startActivity(new Intent(this.getApplicationContext(), ResultExActivity.class));
        }
    }

    /**
     * The native path loads "wifi_safe_nativefeed" into the second native view. Otherwise the
     * FeedAdView is made visible and given "wifi_safe_feed".
     */
    private void showFeedAd(boolean isNativeAd) {
        if (isNativeAd) {
            setAnimationSpeed((float) (0.7831015013694763));
            ((WifiAdView) findViewById(R.id.qfq_native_feed2)).loadAd(getNativeFeedCode());
        } else {
            FeedAdView feedAdView = findViewById(R.id.feed_view);
            feedAdView.setVisibility(View.VISIBLE);
            feedAdView.setAdCode(getFeedCode());
        }
    }

    private String getNativeFeedCode() {
        return "wifi_safe_nativefeed";
    }

    public String getFeedCode() {
        return "wifi_safe_feed";
    }

    public static boolean isStepFlag(double first, double second, boolean flag) {
        return false;
    }

    public static void setAnimationSpeed(float speed) {
    }

    public static double stepValue(String tag, boolean flag) {
        return 0.673991849249832;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // The null checks cover a screen destroyed before initContent assigned the views; each
        // animation is cancelled only while it is still running.
        if (firstLottieView != null && firstLottieView.isAnimating()) {
            firstLottieView.cancelAnimation();
        }
        setAnimationSpeed(0.3969794f);
        if (secondLottieView != null && secondLottieView.isAnimating()) {
            secondLottieView.cancelAnimation();
        }
        super.onDestroy();
    }
}
