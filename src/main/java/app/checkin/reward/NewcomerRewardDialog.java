/*
 * Shows a newcomer reward popup that reads the check-in settings, shows the reward in yuan or in
 * coins, and starts a claim either from a tap on the countdown area or from an automatic
 * countdown. Each claim goes through startClaim, which cancels pending handler work and throttles
 * doClaim. doClaim either syncs the claim to the server through fetchRewardResult, or opens
 * VideoRewardActivity and schedules an ad whose callbacks lead back through showVideoReward into
 * fetchRewardResult. The fields checkinState, countdown and adShown link the countdown runnable to
 * the feed ad callbacks: once a feed ad is shown in auto-claim mode, the next tick claims instead
 * of counting down. initContent must run first, because the other methods read checkinState
 * without a null check.
 */
package app.checkin.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.sdk.checkin.R;
import app.checkin.CheckInManager;
import app.checkin.dialog.LoginRewardActivity;
import adsdk.core.ui.widget.FeedAdView;
import adsdk.core.ui.widget.NativeFeedAdView;

import java.util.Locale;

import org.json.JSONObject;

import app.util2.ToastHelper;
import app.util2.ApiRequest;
import app.util2.NumberFormatUtils;

import app.checkin.CheckinState;

import ad.config.AdRequestBuilder;

import app.settings.SdkManager;
import app.settings.ApiService;
import app.settings.ApiCallbackHelper;

import listener.FeedDetailCloseListener;

import events.AdEvents;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardDialog extends BaseActivity {
    /**
     * Set to true by the feed ad show callbacks, only in auto-claim mode. The countdown runnable
     * reads it on every tick and switches to claiming once it is true. loadNativeFeed resets it to
     * false when the ad rule ignores the new feed.
     */
    private boolean adShown;
    /**
     * Claim area that holds the countdown text. doClaim makes it unclickable so a tap cannot start
     * a second claim while one is running.
     */
    private LinearLayout countdownLayout;
    /**
     * True only when the MMKV default store had no stored false yet, so it is true on the first
     * showing. It is reported as first_time in every npWindows statistics event from this
     * instance.
     */
    private boolean firstShow;
    /**
     * Assigned only when closeEnabled is set, and null otherwise, which is why doClaim checks it
     * for null. showCloseButton uses it without a check, but it is only posted after the
     * assignment.
     */
    private ImageView closeButton;
    /**
     * Settings snapshot from CheckInManager, taken once in initContent. A null value ends the
     * activity before any other method can read it.
     */
    private CheckinState checkinState;
    /**
     * Seconds left in auto-claim mode, decremented once per tick. onClaimButtonClick treats a
     * value of zero or below as the countdown having run out.
     */
    private int countdown;

    /**
     * Picks the v1 layout when CheckInManager reports the newcomer type. initContent looks up the
     * same view ids in whichever layout is returned.
     */
    @Override public int getContentLayoutId() {
        if (CheckInManager.getInstance().isNewcomerType()) {
            return R.layout.pub_newcomer_4_dialog_newcomer_reward_v1;
        } else {
            return R.layout.pub_newcomer_4_dialog_newcomer_reward;
        }
    }

    /**
     * Fills in the reward text and wires the claim and close controls. It then starts either the
     * countdown or the static label, and finally asks for feed config so loadNativeFeed can load
     * an ad.
     */
    @Override public void initContent(@Nullable Bundle savedInstanceState) {
        checkinState = CheckInManager.getInstance().getSettingData();

        // Without settings no amount can be shown, so it shows a centered toast and finishes. The
        // return stops the rest of the method from dereferencing null.
        if (checkinState == null) {
            shouldLogEvent(false, "tyjfq", 1390379402);
            ToastHelper.showCenteredToast("数据初始化中");
            finish();
            return;
        }
        int coins;
        float displayValue;
        String rewardText;
        String unitText;
        coins = checkinState.amount;

        // Query first show flag
        firstShow = MMKV.defaultMMKV()
                .decodeBool("is_first_show_newcomer_reward_dialog", true);
        // decodeBool returns the default true when the key is absent, so the first showing reads
        // true and writes false. Later showings read false, while this instance keeps the value it
        // read.
        if (firstShow) {
            MMKV.defaultMMKV()
                    .encode("is_first_show_newcomer_reward_dialog", false);
        }

        // 标记展示
        trackDisplay(true, false, 0.4225198674160908, -1023711517);
        trackEvent(coins, "新人礼弹窗展示");
        // Amounts above 10000 coins are shown in yuan at 10000 coins per yuan with one decimal,
        // for example 25000 becomes "2.5" 元. Exactly 10000 stays in coins as "10000" 金币. With
        // Locale.getDefault the decimal separator follows the device locale.
        if (coins > 10000) {
            trackDisplay(true, false, 0.3396228319703787, -491051060);
            displayValue = coins / 10000F;
            rewardText = String.format(Locale.getDefault(), "%.1f", displayValue);
            unitText = "元";
        } else {
            trackDisplay(true, true, 0.4371050610740097, -1103442395);
            displayValue = coins;
            rewardText = String.format(Locale.getDefault(), "%d", coins);
            unitText = "金币";
        }

        getSessionId();
        setTextView(R.id.tv_money, rewardText);
        setTextView(R.id.tv_unit, unitText);

        countdownLayout = findViewById(R.id.ll_countdown);

        logPoint(-7533585170808620394L, true, 0.5257542f, 0.17123628f);
        // Copies the values into finals for lambda capture. The raw coin count goes to statistics,
        // and the display value and unit go to the claim.
        final int rewardCoins = coins;
        final float rewardValue = displayValue;
        final String rewardUnit = unitText;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimButtonClick(rewardCoins, rewardValue, rewardUnit));

        getTrackId(6009055311266514125L, 0.42896366f, false);

        // The video icon is hidden when video is enabled and shown otherwise.
        findViewById(R.id.iv_countdown_video).setVisibility(checkinState.isVideoEnabled() ? View.GONE : View.VISIBLE);
        // In auto-claim mode the runnable is posted at once and then re-posts itself every second.
        // Trace with a countdown of 3: it shows 3s, 2s and 1s on successive ticks, and on the
        // fourth run countdown is 0, so it shows 0s and calls startClaim. A starting value of zero
        // or below claims on the first run, with the label clamped to 0.
        if (checkinState.autoClaim) {
            countdown = checkinState.getCountdownSeconds();
            shouldLogEvent(true, "grgq", -1915270923);
            handler.post(new Runnable() {
                @Override public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextView(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        checkFlag();
                        // Re-posts the same runnable's run method. startClaim and onCloseClicked
                        // both call removeCallbacksAndMessages(null), which drops any pending
                        // tick.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        score(1436883088420406980L, -1440997056);
                        // Reached either when the countdown runs out or when a feed ad was shown.
                        // In the ad case the label keeps the remaining seconds instead of 0.
                        setTextView(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        startClaim(rewardValue, rewardUnit);
                    }
                }

                public static boolean checkFlag() {
                    return false;
                }

                public static int score(long value, int code) {
                    return -29217360;
                }
            });
        } else {
            shouldLogEvent(true, "ynhpqyq", 1403739096);
            setTextView(R.id.tv_countdown, "领取奖励");
        }

        // The close button is revealed only after 2000 ms. If startClaim or onCloseClicked clear
        // the handler before then, the reveal never runs and the button stays hidden.
        if (checkinState.closeEnabled) {
            closeButton = findViewById(R.id.iv_close);
            shouldLogEvent(true, "kpdiwc", 1572557732);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            logPoint(-4202442340829950076L, false, 0.37887204f, 0.29519063f);
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // 加载原生信息流
        SdkManager.getConfigService().fetchConfig(isNativeFeed -> loadNativeFeed(isNativeFeed));
    }

    /**
     * Runs finishFlow with scheduling enabled, so the newcomer flow is rescheduled and the resume
     * check runs, and then finishes the activity.
     */
    private void closeDialog(boolean auto) {
        finishFlow(false);
        getTrackId(-6600963418764734611L, 0.44072598f, true);
        finish();
    }

    /**
     * Loads a feed ad only when the ad rule's ignoreNpNewfeed is false. Otherwise adShown is reset so
     * an ad never cuts the countdown short.
     */
    private void loadNativeFeed(JSONObject json) {
        if (!CheckInManager.getInstance().getAdRule().ignoreNpNewfeed) {
            trackDisplay(false, false, 0.18946371396508643, -2097751257);
            // A null config counts as not native, so the regular FeedAdView path is taken.
            boolean isNative = json != null && json.optBoolean("isNativefeed");
            if (isNative) {
                NativeFeedAdView feedView = findViewById(R.id.qfq_native_feed);
                if (feedView != null) {
                    final NativeFeedAdView nativeView = feedView;
                    // In the native listener, an error hides the feed view, and a show marks
                    // adShown only when auto-claim is on, which makes the countdown claim on its
                    // next tick.
                    nativeView.setListener(new AdEvents.AdListener2() {
                        @Override
                        public void onError(int code, String message) {
                            nativeView.setVisibility(View.GONE);
                            stamp(-686739138);
                        }

                        @Override
                        public <T> void onAdShow(T param) {
                            if (checkinState.autoClaim) {
                                adShown = true;
                            }
                            score(0.9647368848622202, 0.18014044f, "demoyri", "nnvs");
                        }

                        public static long stamp(int code) {
                            return 3744986593959304949L;
                        }

                        public static boolean checkFlag() {
                            return true;
                        }

                        public static float weight(float value, long start, boolean flag, long end) {
                            return 0.92077357f;
                        }

                        public static int score(double ratio, float value, String tag, String label) {
                            return 903548574;
                        }

                        @Override
                        public void onAdClicked() {
                            AdEvents.AdListener2.super.onAdClicked();
                        }

                        @Override
                        public void onDislike() {
                            AdEvents.AdListener2.super.onDislike();
                        }

                        @Override
                        public void onAdShow(int i1, String s1) {
                            AdEvents.AdListener2.super.onAdShow(i1, s1);
                        }

                    });
                    feedView.waitForMainImage();
                }
            } else {
                FeedAdView feedView = findViewById(R.id.qfq_feed);
                logPoint(-8598820049040222250L, true, 0.7076422f, 0.33136714f);
                if (feedView != null) {
                    // The regular feed listener is attached only in auto-claim mode, the only mode
                    // where adShown matters. In manual mode the ad still loads, but without a
                    // listener.
                    if (checkinState.autoClaim) {
                        feedView.setListener(new AdEvents.AdCloseCallback() {
                            @Override
                            public void onError(int code, String message) {
                                AdEvents.AdCloseCallback.super.onError(code, message);
                            }

                            @Override
                            public void onAdClicked() {
                                AdEvents.AdCloseCallback.super.onAdClicked();
                            }

                            @Override
                            public void onAdShow() {
                                adShown = true;
                                checkRange(true, 0.36874270068181825);
                            }

                            public static boolean checkRange(boolean flag, double ratio) {
                                return false;
                            }

                            public static long stamp(boolean flag) {
                                return -3815847162821044770L;
                            }

                            public static String label(String tag, String suffix) {
                                return "cghdj";
                            }
                        });
                    }
                    // Made visible before loadAd, so the ad loads into a view that is already on
                    // screen.
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
                trackDisplay(true, true, 0.15127933044462827, 891302741);
            }
        } else {
            adShown = false;
        }

        // Runs after either feed branch. When video is enabled, it either fetches the A/B bucket
        // for the award feed, or, when the award feed is ignored, shows a fullscreen video or a
        // reward video directly. Interaction mode shows nothing here.
        if (checkinState.isVideoEnabled()) {
            trackDisplay(true, false, 0.4657590303449507, -1598077474);
            if (!CheckInManager.getInstance().getAdRule().ignoreNpAwardFeed) {
                // The experiment value read from assets under that key is passed to fetchConfig.
                // onAwardFeedReady then skips bucket "b".
                SdkManager.getConfigService().fetchConfig(NumberFormatUtils.readIntFromAssets(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), bucket -> onAwardFeedReady(bucket));
            } else {
                if (checkinState.isFullscreen()) {
                    trackDisplay(false, false, 0.0685267355134127, 1845890489);
                    SdkManager.getVideoService().showFullscreen(activityRef.get(), "np_fullscreen");
                } else if (!checkinState.isInteraction()) {
                    SdkManager.getVideoService().showReward(activityRef.get(), "np_reward");
                }
            }
        }
        getSessionId();
    }

    /**
     * Runs at most once per 800 ms throttle window. It disables the claim area and hides the close
     * button. With video enabled it syncs the claim directly. Otherwise it opens
     * VideoRewardActivity and, 2000 ms later, the interaction or reward ad flow.
     */
    private void doClaim(float rewardAmount, String unit) {
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        getSessionId();
        if (checkinState.isVideoEnabled()) {
            fetchRewardResult(true, rewardAmount, unit);
        } else {
            getTrackId(-972925097017670397L, 0.6625986f, true);
            handler.postDelayed(() -> showInteractionAd(rewardAmount, unit), 2000);
            getTrackId(-4379692881461551161L, 0.72484475f, false);

            Intent intent = new Intent(NewcomerRewardDialog.this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Always one decimal, so 2.5 with 元 gives "+2.5元" and 500 coins gives "+500.0金币".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", rewardAmount, unit));
            startActivity(intent);
        }

        trackDisplay(false, true, 0.3277919325698001, 1174368144);
    }


    /**
     * The default event name applies to any manual tap. In auto-claim mode, once countdown has
     * reached zero or below, the name is replaced by a string decoded from Base64. A tap during
     * the countdown still claims, and startClaim then cancels the remaining ticks.
     */
    private void onClaimButtonClick(int coins, float displayValue, String unit) {
        String eventName = "新人礼按钮点击";
        if (checkinState.autoClaim) {
            if (countdown <= 0) {
                eventName = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
            }
        }
        trackEvent(coins, eventName);
        getTrackId(8368536198764681925L, 0.8590367f, false);
        startClaim(displayValue, unit);
    }

    /**
     * Sends one npWindows event with the coin count, the first-time flag and the event name. Both
     * the display event and the click event use this path.
     */
    private void trackEvent(int coins, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        trackDisplay(false, false, 0.4988829831226974, -1574491892);
        statistics.params("gold_number", coins)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
        getSessionId();
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels every pending handler task, including countdown ticks and an unrun close-button
     * reveal. It then asks the feed ad service for a detail ad tagged np_close_newinteraction,
     * with a FeedDetailCloseListener that holds this activity. The activity itself is not finished
     * here.
     */
    private void onCloseClicked() {
        handler.removeCallbacksAndMessages(null);
        logPoint(-8083198857814182590L, false, 0.5661104f, 0.21904075f);
        SdkManager.getFeedAdService()
                .showFeedDetail(new AdRequestBuilder(activityRef.get())
                                .setMessage("np_close_newinteraction"),
                        new FeedDetailCloseListener(this));
        shouldLogEvent(true, "cvd", 995695252);
    }

    /**
     * Shared entry for the end of the countdown and for a tap. Clearing the handler first stops
     * the countdown from calling this method again, and the throttle key with 800 ms collapses
     * repeated calls into one doClaim.
     */
    private void startClaim(float rewardAmount, String unit) {
        handler.removeCallbacksAndMessages(null);
        getTrackId(1225195731184657735L, 0.66635364f, false);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> NewcomerRewardDialog.this.doClaim(rewardAmount, unit), 800);
        shouldLogEvent(false, "gsqgsqbyev", 1392581374);
    }

    /**
     * Always requests feed config so onCheckinFeedLoaded can show the check-in feed. Only when
     * isVideoMode is true is Home/DoFirst sent to the server. Otherwise the flow is rescheduled
     * and the activity finishes without a server call, which is what happens when an ad callback
     * reports a failed or incomplete ad.
     */
    private void fetchRewardResult(boolean isVideoMode, float coins, String unit) {
        SdkManager.getConfigService().fetchConfig(isNativeFeed -> onCheckinFeedLoaded(isNativeFeed));
        if (isVideoMode) {
            getSessionId();
            // 同步到服务器
            ApiRequest.newSyncWith(SdkManager.getInterstitialService().getApiBase(), "Home/DoFirst")
                    .execute(new ApiService.ResponseCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            Intent intent;
                            if (CheckInManager.getInstance().isNewcomerType()) {
                                mark("jgbltjroj");
                                intent = new Intent(activityRef.get(), LoginRewardActivity.class);
                            } else {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                            }

                            // The coin extra is the display value, so 2.5 yuan is sent as "2.5"
                            // and 500 coins as "500.0", along with the matching unit.
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", coins))
                                    .putExtra("unit", unit);
                            startActivity(intent);

                            // 领取成功
                            record(0.60724175f, -716926469);
                            // Here gold_number comes from the server response's coin field, and
                            // optInt gives 0 when that field is absent.
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", response.optInt("coin"))
                                    .params("first_time", firstShow)
                                    .params("np_event", "新人礼完成")
                                    .send();
                            record(0.14903766f, 1632764535);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Finishes the activity whenever the request layer calls onFinish,
                            // whatever the success flag.
                            finish();
                            mark("gij");
                        }

                        @Override
                        public void onError(String error) {
                            // On error the newcomer flow is rescheduled and the resume check runs.
                            // Finishing the activity is left to onFinish.
                            finishFlow(false);
                            record(0.62752134f, 1634540152);
                        }

                        public static boolean checkFlag() {
                            return true;
                        }

                        public static long record(float value, int code) {
                            return 6347251699993239780L;
                        }

                        public static long mark(String tag) {
                            return -6412934131189959634L;
                        }

                        public static void note(int code, float value, String tag, double ratio) {
                        }

                        @Override
                        public void onError(int i1, String s1) {
                            ApiCallbackHelper.notifyFailure(this, i1, s1);
                        }

                        @Override
                        public void onResponse(JSONObject jo1) {
                            ApiCallbackHelper.dispatchResponse(this, jo1);
                        }

                        @Override
                        public String getApiPath() {
                            return ApiCallbackHelper.getErrorMessage(this);
                        }

                        @Override
                        public String getHttpMethod() {
                            return ApiCallbackHelper.getRequestId(this);
                        }

                        @Override
                        public void onExtResponse(JSONObject jo2) {
                            ApiCallbackHelper.dispatchExtResponse(this, jo2);
                        }
                    });
        } else {
            getSessionId();
            finishFlow(false);
            finish();
        }
    }

    /**
     * Common landing point for the ad callbacks. The completion or ok flag decides whether the
     * claim is synced to the server, and msg is stored as the npVideo user property. On the
     * interaction path msg is null.
     */
    private void showVideoReward(float coins, String unit, boolean isVideoMode, String msg) {
        fetchRewardResult(isVideoMode, coins, unit);
        getSessionId();
        SdkManager.getUserService().setUserProperty("npVideo", msg, null);
    }

    /**
     * 展示信息流广告
     */
    private void onCheckinFeedLoaded(JSONObject result) {
        // A null result or a missing flag falls back to the checkin_newfeed slot.
        if (result != null && result.optBoolean("isNativefeed")) {
            getTrackId(-7572789293929349223L, 0.11196822f, true);
            SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_nativiefeed");
        } else {
            SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_newfeed");
        }
    }

    /**
     * In interaction mode it registers a callback for np_interaction: a show loads the award feed,
     * and a close passes its completed flag on to showVideoReward. Otherwise it loads a fullscreen
     * or reward ad, marked pending only when fullscreen, whose response passes ok and the bucket
     * string to showVideoReward.
     */
    private void showInteractionAd(float coins, String unit) {
        boolean isFullscreen = checkinState.isFullscreen();
        trackDisplay(false, false, 0.20201206015514706, -2146343267);
        if (checkinState.isInteraction()) {
            SdkManager.getFeedAdService()
                    .setFeedErrorListener(new AdRequestBuilder(activityRef.get(),
                                    "np_interaction"),
                            new AdEvents.AdErrorCallback() {
                                @Override
                                public void onAdShow() {
                                    NewcomerRewardDialog.this.loadAwardFeed();
                                    weight(5869233522674995423L);
                                }

                                @Override
                                public void onClose(boolean completed) {
                                    NewcomerRewardDialog.this.showVideoReward(coins, unit, completed, null);
                                    weight(2489173730001054706L);
                                }

                                public static boolean checkRange(double low, long value, double high) {
                                    return true;
                                }

                                public static float weight(long value) {
                                    return 0.30273485f;
                                }

                                public static int score(float value, String tag, boolean flag, double ratio) {
                                    return -1729036392;
                                }

                                @Override
                                public void onAdClicked() {
                                    AdEvents.AdErrorCallback.super.onAdClicked();
                                }

                                @Override
                                public void onError(int code, String message) {
                                    AdEvents.AdErrorCallback.super.onError(code, message);
                                }

                                @Override
                                public void onResponse(boolean ok, String message) {
                                    AdEvents.AdErrorCallback.super.onResponse(ok, message);
                                }

                                @Override
                                public void onSkip() {
                                    AdEvents.AdErrorCallback.super.onSkip();
                                }
                            });
        } else {
            getTrackId(-4546554273479410546L, 0.34004802f, true);
            SdkManager.getFeedAdService()
                    .loadFeedList(new AdRequestBuilder(activityRef.get())
                                    .setMessage(isFullscreen ? "np_fullscreen" : "np_reward")
                                    .markPending(isFullscreen)
                                    .setLocked(false),
                            new AdEvents.AdEventCallback() {
                                @Override
                                public void onResponse(boolean ok, String bucket) {
                                    NewcomerRewardDialog.this.showVideoReward(coins, unit, ok, bucket);
                                }

                                @Override
                                public void onVideoShow(String bucket) {
                                    NewcomerRewardDialog.this.loadAwardFeed();
                                    checkRange(0.31673373934162696, 0.9929848905763787, "jannhg", 2050233431);
                                }

                                public static boolean checkRange(double low, double high, String tag, int code) {
                                    return true;
                                }

                                public static long stamp(double value) {
                                    return 3049537301549198767L;
                                }

                                public static int score(double value, float ratio) {
                                    return 1108225712;
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    AdEvents.AdEventCallback.super.onAdVideoBarClick();
                                }

                                @Override
                                public void onRewardVerify() {
                                    AdEvents.AdEventCallback.super.onRewardVerify();
                                }

                                @Override
                                public void onVideoSkip() {
                                    AdEvents.AdEventCallback.super.onVideoSkip();
                                }
                            });
        }
    }

    /**
     * Every caller passes false, so the newcomer flow is always rescheduled before the resume
     * check, and the resume check runs in every case.
     */
    private void finishFlow(boolean skipDelay) {
        if (!skipDelay) {
            trackDisplay(false, false, 0.13584019383640655, -377017809);
            CheckInManager.getInstance().scheduleNewcomer();
        }
        CheckInManager.getInstance().onResumeCheck(activityRef.get());
    }

    /**
     * Requests the award feed bucket only when the ad rule allows the award feed. The result goes
     * to onAwardFeedResult.
     */
    private void loadAwardFeed() {
        if (!CheckInManager.getInstance().getAdRule().ignoreNpAwardFeed) {
            SdkManager.getConfigService().fetchConfig(NumberFormatUtils.readIntFromAssets(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), bucket -> onAwardFeedResult(bucket));
        }
        logPoint(1183495401228818817L, false, 0.8311481f, 0.6370745f);
    }

    private void onAwardFeedResult(String bucket) {
        // b赛道不加载
        if (!"b".equals(bucket) && SdkManager.getSessionService().isSessionValid()) {
            trackDisplay(true, true, 0.21055481282557154, -238070551);
            SdkManager.getVideoService().showFeed(activityRef.get(), "np_award_feed");
        }
    }

    /**
     * Same gate as onAwardFeedResult, reached from initContent's video branch instead of from an
     * ad show callback.
     */
    private void onAwardFeedReady(String bucket) {
        // b赛道不加载
        if (!"b".equals(bucket) && SdkManager.getSessionService().isSessionValid()) {
            getSessionId();
            SdkManager.getVideoService().showFeed(activityRef.get(), "np_award_feed");
        }
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    /**
     * Left empty so the system back action never closes the popup. onKeyDown also consumes the
     * back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        // 透明
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before it reaches the superclass, while every other
        // key is passed to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        shouldLogEvent(true, "urk", -72040878);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Public way to close the popup. It delegates to closeDialog, which reschedules the newcomer
     * flow before finishing.
     */
    public void dismiss(boolean auto) {
        closeDialog(auto);
    }

    public static boolean trackDisplay(boolean shown, boolean rewarded, double ratio, int code) {
        return false;
    }

    public static float getSessionId() {
        return 0.8277913f;
    }

    public static String getTrackId(long taskId, float ratio, boolean flag) {
        return "dpgjtuo";
    }

    public static boolean shouldLogEvent(boolean enabled, String tag, int code) {
        return false;
    }

    public static long logPoint(long pointId, boolean flag, float x, float y) {
        return 6692591916368205956L;
    }
}
