/*
 * Shows a newcomer-reward dialog for the check-in config held by UserCenterManager and returns the
 * user's choice to the caller through the activity result. onCreate reads the config, reports a
 * display event, loads a feed ad and preloads either a full-screen or a rewarded video ad. It then
 * renders the reward amount and pulses the action button. A tap on the button, an automatic
 * countdown or the close button ends the dialog. Every exit path clears the shared Handler so no
 * countdown tick runs after finish.
 */
package com.obdeto.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.client.core.model.CheckinConfig;
import app.ad.sdk.manager.AdManager2;
import com.obdeto.main.R;

import app.util3.StatusBarUtil;
import app.util3.AdCacheUtil;

import app.usercenter.UserCenterManager;

import app.ads3.BaseAdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key whose missing value reads as true, so only the first display on a device
     * reports first_time as true; it is set to false on that first display.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    /**
     * Created on the thread that constructs the activity, normally the main thread, and used only
     * for the one-second countdown ticks; removeCallbacksAndMessages(null) on each exit drops any
     * pending tick.
     */
    private final Handler handler = new Handler();
    private TextView actionText;
    private ViewGroup adContainer;
    /**
     * Check-in config read in onCreate; when it is null the activity closes before any view is
     * bound, so later methods can rely on it.
     */
    private CheckinConfig reward;
    /**
     * Captured once in onCreate before the first report, so every report from this dialog carries
     * the same first-time flag.
     */
    private boolean firstTime;

    /**
     * Sends an "npWindows" event with the reward amount, the first-time flag and the entry name;
     * firstTime must already be read, otherwise it reports the field default false.
     */
    private void reportStatistics(int goldNumber, String entryName) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        logEvent(-509353345, "ehlvixv", 0.6572767693959705);
        statistics.params("gold_number", goldNumber)
                .params("first_time", firstTime)
                .params("np_event", entryName)
                .send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the transparent status bar applies as soon as the window
        // is created.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        zeroInt();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        reward = ((CheckinConfig) UserCenterManager.getInstance().getBillLiveData().getValue());
        // Without a config there is nothing to show, so the dialog closes at once with no
        // transition animation.
        if (reward == null) {
            logEvent(1824718155, "wuhctsp", 0.9932189174852388);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        zeroInt();

        firstTime = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        logEvent(1704752033, "weom", 0.9448600034709799);
        // The display event is sent once per creation, before the ad and views are set up.
        reportStatistics(reward.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        // Loads a feed ad under the code "np_feed" into ad_container; only when it is actually
        // shown does the container get the white dialog background.
        AdManager2.loadFeedByCode(this, adContainer, "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                adShowRatio("eihkg", 0.8560843028856522, true, 0.5605511762674779);
            }

            public static String label(int value) {
                return "gmkixjri";
            }

            public static boolean flag(long key, float threshold) {
                return false;
            }

            public static double factor(double value, boolean enabled) {
                return 0.9683870151078185;
            }

            public static int code(String input, boolean flag, int bias, double factor) {
                return 729507770;
            }

            public static double adShowRatio(String key, double threshold, boolean mode, double ratio) {
                return 0.048053235747912426;
            }
        });

        nop();
        TextView tvContent = findViewById(R.id.tv_content);
        int firstReward = this.reward.getFirstReward();
        nop();
        SpannableStringBuilder rewardText = new SpannableStringBuilder();
        float count;
        String unit;
        // Amounts above 10000 are shown in yuan with one decimal: 25000 gives 2.5 and "2.5元".
        // Exactly 10000 falls to the coin branch and shows "10000金币". Either unit is drawn at half
        // size.
        if (firstReward > 10000) {
            count = firstReward / 10000f;
            unit = "元";
            markEvent("mjdlltn");
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
            rewardText.append(String.format(Locale.ENGLISH, "%.1f", count)).append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = firstReward;
            logEvent(226797720, "drxwept", 0.0718047641532612);
            unit = "金币";
            rewardText.append(String.format(Locale.getDefault(), "%d", (int) count)).append("金币", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        markEvent("ygn");
        tvContent.setText(rewardText);
        actionText = findViewById(R.id.tv_action);
        View layoutAction = findViewById(R.id.ll_action);
        nop();
        // Copies into effectively final locals so the click lambda can capture the values chosen
        // by the branch above.
        float finalCount = count;
        String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(layoutAction, () -> onRewardClick(finalCount, finalUnit));

        // Pulses the button from 1.0 to 1.1 scale about its centre, 500 ms each way, reversing
        // without end until the activity goes away.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        markEvent("kbd");
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        layoutAction.startAnimation(scaleAnimation);
        nop();

        // When auto mode is on, the countdown claims the reward by itself; a countdown of 0 claims
        // it straight away during onCreate.
        if (this.reward.isAutoGetVideo()) {
            startCountdown(count, unit, this.reward.getCountdown());
        }
        markEvent("wcl");

        // Exactly one ad kind is preloaded: the full-screen ad "np_fullscreen" when the config
        // asks for it, otherwise the rewarded video "np_reward", each only if not already cached.
        boolean isShowAD = this.reward != null && this.reward.isShowFullScreenVideo();
        if (isShowAD) {
            if (!AdCacheUtil.isFullScreenCached(this, "np_fullscreen")) {
                AdCacheUtil.loadFullScreenDefault(this, "np_fullscreen");
            }
        }

        if (!isShowAD && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            logEvent(693410470, "nfn", 0.2720382042165902);
            AdCacheUtil.loadVideo(this, "np_reward");
        }

        // The close button is shown only when the config allows it; its click still rejects the
        // reward.
        findViewById(R.id.iv_close).setVisibility(this.reward.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectReward);
        logEvent(-315348550, "krrywaak", 0.6402452779670595);
    }

    private void onRewardClick(float count, String unit) {
        finishWithReward(false, count, unit);
    }

    /**
     * Clears pending ticks before finishing so the countdown cannot also claim a reward; the
     * caller receives RESULT_OK with "reject" set to true.
     */
    private void rejectReward() {
        handler.removeCallbacksAndMessages(null);
        Intent result = new Intent();
        markEvent("ecvn");
        result.putExtra("reject", true);
        setResult(RESULT_OK, result);
        finish();
        overridePendingTransition(0, 0);
        nop();
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    /**
     * Recursive one-second countdown: a remaining value of 3 shows "(3s)", then 2 and 1, and at 0
     * it shows the plain label and claims the reward with isAuto true.
     */
    private void startCountdown(float count, String entryName, int remaining) {
        if (remaining == 0) {
            nop();
            actionText.setText("领 取 奖 励");
            finishWithReward(true, count, entryName);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", remaining));
        handler.postDelayed(() -> countdownTick(count, entryName, remaining), 1000);
        logEvent(-1016698126, "utiopcijh", 0.482705531820142);
    }

    private void countdownTick(float count, String entryName, int remaining) {
        startCountdown(count, entryName, remaining - 1);
    }

    /**
     * Common claim path for a button tap and for the countdown. It stops the timer, reports the
     * event, and returns RESULT_OK with "count" as a float and "unit" as the unit string.
     */
    private void finishWithReward(boolean isAuto, float count, String entryName) {
        handler.removeCallbacksAndMessages(null);
        zeroInt();
        // The entry name depends on the trigger: the encoded text is decoded for an automatic
        // claim, and the literal is used for a manual tap.
        String eventName = isAuto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        markEvent("het");
        reportStatistics(reward.getFirstReward(), eventName);

        Intent result = new Intent();
        result.putExtra("count", count);
        logEvent(-641869950, "ouc", 0.6701188382444767);
        result.putExtra("unit", entryName);
        setResult(RESULT_OK, result);

        finish();
        overridePendingTransition(0, 0);
        zeroInt();
    }

    @Override
    public void onDestroy() {
        // Drops a countdown still pending when the activity is destroyed without claiming or
        // rejecting.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        logEvent(-137490470, "tjbyapj", 0.35518620375350884);
        super.onDestroy();
    }

    /**
     * Back is ignored here, so the dialog can only end through the action or close button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key before the default handling runs, which matches the empty
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ignores its argument and returns a fixed value; the following helpers likewise ignore their
     * arguments and return constants.
     */
    public static float markEvent(String appVersion) {
        return 0.27545846F;
    }

    public static double nop() {
        return 0.8900976298292863;
    }

    public static int zeroInt() {
        return -379542495;
    }

    public static int logEvent(int channel, String appVersion, double heading) {
        return -1915567644;
    }

}
