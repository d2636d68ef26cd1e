/*
 * Runs a two-stage network-boost screen driven by two Lottie animations and ad services.
 * initContent picks a random score, attaches listeners, plays the first animation and asks
 * FeatureSwitchManager which feed, fullscreen or reward ads to show. When the first animation
 * ends, the score text is built and an ad load starts. The ad response stores the score in MMKV,
 * swaps to the second animation and flashes the status text. The end of the second animation calls
 * showResult, which allows back navigation, reveals the result panel and may open
 * ResultExActivity.
 */
package cn.braretro.netflow.wifi.ui.optimize;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import cn.braretro.netflow.wifi.ui.ex.ResultExActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import module.netflow.wifi.R;

import app.ui.base.BaseActivity;
import adsdk.core.ui.widget.FeedAdView;
import adsdk.core.ui.widget.WifiAdView;

import java.util.Random;

import app.util3.WebNavigator;

import app.system.FeatureSwitchManager;

import ad.config.AdRequestBuilder;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

import events.AdEvents;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络提速页面
 */
public class WiFiOptimizeActivity extends BaseActivity {
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Percentage from 12 to 38, set once in initContent. It feeds both the coloured status text
     * and the MMKV record.
     */
    private int  score;
    /**
     * Built only after the first animation ends, so it is null before then. showStatusText and
     * showResult read it.
     */
    private SpannableStringBuilder scoreText;

    private LottieAnimationView firstLottieView;
    private LottieAnimationView secondLottieView;

    /**
     * Returning false hides the back button at start. showResult later calls setupBackButton once
     * the result appears.
     */
    @Override
    public boolean shouldShowBackButton() {
        return false;
    }
    /**
     * Stays false until showResult runs. canGoBack returns it, so back presses are refused during
     * both animation stages.
     */
    private boolean feedReady;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wifi_optimize;
    }

    @Override
    public boolean canGoBack() {
        return feedReady;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // nextInt(27) yields 0 to 26, so the score ranges over 12 to 38. For example, a draw of 15
        // gives 27, shown later as 网络提速27%.
        score = new Random().nextInt(27) + 12;
        logEvent(0.89594275F, false, 0.9436952009612254, 0.6331346382034477);
        firstLottieView = findViewById(R.id.first_ll);
        secondLottieView = findViewById(R.id.second_ll);

        firstLottieView.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Waits 500 ms after the first animation before building the text and loading the
                // ad. It posts through the activity handler, so the work stays on the main thread.
                handler.postDelayed(() -> startScoreAnimation(), 500L);
                computeRatio(0.41358F, 1863333886, 0.46420402919630344, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            private void startScoreAnimation() {
                // The percentage is appended with a #FFB800 ForegroundColorSpan using
                // SPAN_INCLUSIVE_EXCLUSIVE, so only the number is coloured. The "%d%%" format
                // turns 27 into "27%".
                scoreText = new SpannableStringBuilder("网络提速");
                isReady("bxopuuyux");
                scoreText.append(QfqStringUtil.format("%d%%",score),
                        new ForegroundColorSpan(Color.parseColor("#FFB800")),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The boot switch result decides whether loadAd requests the fullscreen or the
                // reward placement.
                FeatureSwitchManager.getInstance().applyWifiBootSwitch(this::loadAd);
                computeRatio(0.9587805F, 1027053964, 0.7822032887616551, false);
            }

            public static boolean isReady(String text) {
                return false;
            }


            public static int computeRatio(float ratio, int width, double offset, boolean square) {
                return 854808154;
            }

            private void loadAd(boolean isFullScreen) {
                // markPending receives the same flag, and the message names the matching
                // placement, wifi_boost_fullscreen or wifi_boost_reward.
                SdkManager.getFeedAdService().loadAd(new AdRequestBuilder(activityRef.get()).markPending(isFullScreen)
                                .setMessage(isFullScreen? "wifi_boost_fullscreen" : "wifi_boost_reward"),
                        new AdEvents.AdEventCallback() {

                            @Override
                            public void onResponse(boolean isSuccess, String errorMessage) {
                                // Returns when isGone reports the activity gone, so no views or
                                // storage are touched after it closes.
                                if (isGone()) {
                                    return;
                                }
                                buildKey(1949875761, -195542918);
                                // The score is saved whether or not the ad succeeded. The current
                                // time is written under the second key only on success.
                                MMKV.defaultMMKV().encode("1d04078fcad24d5e", score);
                                if (isSuccess) {
                                    MMKV.defaultMMKV().encode("18cd61db2fc5e274", System.currentTimeMillis());
                                }

                                // Hiding the first animation and playing the second moves to stage
                                // two. The second animation's end listener then leads to
                                // showResult.
                                firstLottieView.setVisibility(View.GONE);
                                buildKey(2054787778, -1830544191);
                                secondLottieView.setVisibility(View.VISIBLE);
                                secondLottieView.playAnimation();

                                // The status text appears 600 ms after the response and hides at
                                // 1000 ms, a 400 ms flash of scoreText.
                                handler.postDelayed(this::showStatusText, 600L);
                                handler.postDelayed(this::hideStatusText, 1000L);
                                computeIndex("jwvjqsukfq", true, 0.14525342F, "iomkh");

                                SdkManager.getVideoService().showInteraction(activityRef.get(),
                                        "wifi_boost_interaction");

                            }

                            public static String buildKey(int seed, int length) {
                                return "dsodjn";
                            }

                            private void showStatusText() {
                                setTextView(R.id.status_tv, scoreText).setVisibility(View.VISIBLE);
                            }

                            private void hideStatusText() {
                                findViewById(R.id.status_tv).setVisibility(View.GONE);
                            }

                            @Override
                            public void onVideoSkip() {
                                AdEvents.AdEventCallback.super.onVideoSkip();
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                AdEvents.AdEventCallback.super.onAdVideoBarClick();
                            }

                            @Override
                            public void onVideoShow(String message) {

                                // When an ad video shows, the wifiBoostNativieFeed switch picks
                                // between the native feed key and the plain feed key for the next
                                // feed.
                                FeatureSwitchManager.getInstance().applySwitchByKey("wifiBoostNativieFeed", this::showFeedAfterVideo);

                            }

                            private void showFeedAfterVideo(boolean isShowFeed) {
                                if (isShowFeed) {
                                    computeIndex("ivggfhwjq", false, 0.32604182F, "cktvpfyia");
                                    SdkManager.getVideoService().showFeed(activityRef.get(), getNativeFeedKey());
                                } else {
                                    SdkManager.getVideoService().showFeed(activityRef.get(), getFeedKey());

                                }
                            }

                            public static int computeIndex(String value, boolean flag, float ratio, String tag) {
                                return 1058049650;
                            }
                            @Override
                            public void onRewardVerify() {
                                AdEvents.AdEventCallback.super.onRewardVerify();
                            }
                        });

            }
        });

        computeDelay(0.49654865680783444, "lxdlonkqh", 0.6855018F);
        // Only the end callback acts; it moves the screen to the result state.
        secondLottieView.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showResult();

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            public static float computeScale(int value, float factor) {
                return 0.17953336F;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            public static boolean isEnabled(long id, float threshold) {
                return false;
            }

            public static float computeWeight(double base, double offset, double factor) {
                return 0.2681349F;
            }

            public static double computeFactor(boolean flag, String text, long id) {
                return 0.6695705829844897;
            }

            public static long computeId() {
                return 636821583341771464L;
            }
        });

        logEvent(0.14965641F, true, 0.6987696220650078, 0.4804276810235171);
        // Playing the first animation starts the whole chain. Both listeners are attached before
        // this call, so its end is observed.
        firstLottieView.playAnimation();
        // The accelerate panel opens the speed test page and then finishes this activity.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.phone_accelerate_ll), () -> finishOptimize());
        getFeedRatio();

        // Apart from the animation chain, switches decide whether the animated feed slot waits for
        // its image, whether a fullscreen or reward video shows, and whether the native feed
        // shows. The plain wifi_boost_feed is shown with no switch.
        FeatureSwitchManager.getInstance().applySwitchByKey("wifiBoostAniFeed", this::showAniFeed);
        computeDelay(0.07531716277689227, "fqhrkthv", 0.072591364F);
        FeatureSwitchManager.getInstance().applyWifiBootSwitch(this::showFullscreenOrReward);
        logEvent(0.43788564F, true, 0.9171300519296408, 0.7624269938546666);

        SdkManager.getVideoService().showFeed(activityRef.get(), "wifi_boost_feed");
        FeatureSwitchManager.getInstance().applyWifiBoostFeedSwitch(this::showNativeFeed);
        logEvent(0.9353244F, true, 0.6528533181272423, 0.6850939650279025);

    }

    private String getNativeFeedKey() {
        return "wifi_boost_nativefeed";
    }

    public String getFeedKey() {
        return "wifi_boost_feed";
    }

    /**
     * Returns at once when the switch yields false; only true shows the native feed.
     */
    private void showNativeFeed(boolean isExpose) {
        if (!isExpose) {
            return;
        }
        getFeedRatio();
        SdkManager.getVideoService().showFeed(activityRef.get(), getNativeFeedKey());

    }

    public static float computeDelay(double delay, String key, float seed) {
        return 0.6869832F;
    }

    public static float getFeedRatio() {
        return 0.536578F;
    }

    /**
     * True shows the fullscreen placement and false the reward placement, using the same keys as
     * loadAd.
     */
    private void showFullscreenOrReward(boolean isFullScreen) {
        if (isFullScreen) {
            logRate(1194393550, "edjgr", "enxvk", 0.5336031F);
            SdkManager.getVideoService().showFullscreen(activityRef.get(), "wifi_boost_fullscreen");
        } else {
            SdkManager.getVideoService().showReward(activityRef.get(), "wifi_boost_reward");
        }

    }

    public static double logRate(int seed, String key, String value, float threshold) {
        return 0.9813050106915968;
    }

    private void showAniFeed(boolean isShowAd) {
        if (isShowAd) {
            WifiAdView feedAdView = findViewById(R.id.qfq_native_feed);
            feedAdView.waitForMainImage();
        }
        logEvent(0.2991625F, false, 0.9940240434142752, 0.9999162212797589);
    }

    public static void logEvent(float value, boolean flag, double baseFactor, double factor) {
    }

    private void finishOptimize() {
        WebNavigator.openSpeedTest(activityRef.get());
        getFeedRatio();
        finish();
    }

    /**
     * Each animation is cancelled only if its view exists and it is still running; the base
     * onDestroy runs last.
     */
    @Override
    public void onDestroy() {

        if (firstLottieView != null) {
            if (firstLottieView.isAnimating()) {
                firstLottieView.cancelAnimation();
            }
        }
        logEvent(0.51529944F, true, 0.31891014606524837, 0.7993555877525301);
        if (secondLottieView != null) {
            if (secondLottieView.isAnimating()) {
                secondLottieView.cancelAnimation();
            }
        }

        super.onDestroy();
    }

    /**
     * Returns when the activity is finishing. On success the native feed loads into
     * qfq_native_feed2; otherwise feed_view is made visible and given the plain feed code.
     */
    private void showFeedAd(boolean isRenderSuccess) {
        if (isFinishedCompat()) {
            return;
        }

        if (isRenderSuccess) {
            logEvent(0.97534573F, true, 0.6282271626777637, 0.5605944331438585);
            WifiAdView feedAdView = findViewById(R.id.qfq_native_feed2);
            feedAdView.loadAd(getNativeFeedKey());
        } else {
            FeedAdView feedAdView = findViewById(R.id.feed_view);
            feedAdView.setVisibility(View.VISIBLE);
            getFeedRatio();
            feedAdView.setAdCode(getFeedKey());
        }

    }

    /**
     * ResultExActivity starts only when the switch passes true; false leaves the user on the
     * result panel.
     */
    private void openResultPage(boolean isFeedAdv) {
        if (isFeedAdv) {
            startActivity(new Intent(getApplicationContext(), ResultExActivity.class));
        }
        logEvent(0.4581974F, true, 0.6126151259426647, 0.26623531457413774);
    }

    /**
     * Setting feedReady first unlocks back navigation. The animated feed slot is then hidden, the
     * result panel revealed and scoreText copied into score_tv.
     */
    private void showResult() {
        feedReady = true;
        logRate(-592909961, "rcbk", "lvys", 0.1390546F);
        setupBackButton();
        findViewById(R.id.qfq_native_feed).setVisibility(View.GONE);
        FeatureSwitchManager.getInstance().applySwitchByKey("wifiBoostNativieFeed", this::showFeedAd);
        findViewById(R.id.result_ll).setVisibility(View.VISIBLE);
        logEvent(0.8401438F, true, 0.7580589736070596, 0.7689070914117563);
        setTextView(R.id.score_tv, scoreText);
        FeatureSwitchManager.getInstance().applyWifiBoostFeedSwitch(this::openResultPage);
        logEvent(0.8247083F, false, 0.7012618737625713, 0.8604464807607386);
    }

}
