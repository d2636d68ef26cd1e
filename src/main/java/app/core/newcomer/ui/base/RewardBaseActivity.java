/*
 * Base for check-in pages. initContent takes the setting CheckInManager already holds, and closes
 * the page when there is none. It then collects the day views and calls the subclass hooks in a
 * fixed order: initViews, bindDays, updateCheckInInfo, onPostInit. A check-in is sent through
 * submitCheckin, which allows one request at a time and hands a non-null answer to
 * onCheckinResult. A failed request shows a toast and closes the page.
 */
package app.core.newcomer.ui.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.List;

import ad.helper.AdUtils;
import app.checkin.CheckInManager;
import app.checkin.CheckinState;
import app.client.core.http.HttpRequest;
import app.ui.base.BaseActivity;
import app.usercenter.ApiUrls;
import app.util2.ToastHelper;
import app.util3.WebNavigator;
import vch.qqf.common.QfqStatistics;

/**
 * Base of the check-in pages: takes the check-in setting CheckInManager fetched, finds the seven
 * day views (the children of R.id.ll_days) and has each bound with its day's coins, sends the
 * check-in ("Home/Checkin", type 0 plain, 1 red packet/double with the ad's code) and hands the
 * answer to onCheckinResult.
 */
public abstract class RewardBaseActivity extends BaseActivity {
    public CheckinState checkinState;
    public View[] dayViews = new View[0];
    public int countdown;
    public int countdownSeconds;
    public Runnable countdownRunnable;
    public CountDownTimer timer;
    public boolean finished;
    public boolean cancelled;
    public boolean pendingClick;
    /**
     * Static, so the value is shared by every instance of every subclass.
     */
    public static boolean launchBlocked;
    public boolean pendingReload;
    public boolean fullscreenMode;
    /**
     * Static and shared across instances: initContent sets it once a setting is present, and
     * onDestroy clears it.
     */
    public static boolean launching;
    /**
     * Set while a "Home/Checkin" request is in flight, so repeated taps send only one.
     */
    private boolean requesting;

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Without a setting there is nothing to bind, so the page closes before any view is
        // touched.
        checkinState = CheckInManager.getInstance().getSettingData();
        if (checkinState == null) {
            finish();
            return;
        }
        launching = true;
        // ll_days is looked up by name at runtime. If the layout has no such view, dayViews stays
        // empty and bindDays binds nothing.
        ViewGroup days = findViewById(getResources().getIdentifier("ll_days", "id", getPackageName()));
        if (days != null) {
            dayViews = new View[days.getChildCount()];
            for (int i = 0; i < dayViews.length; i++) {
                dayViews[i] = days.getChildAt(i);
            }
        }
        initViews();
        bindDays();
        updateCheckInInfo();
        onPostInit();
    }

    /** Binds every day view with its coins (0 where the list is shorter). */
    public void bindDays() {
        List<Integer> rewards = checkinState.dayRewards;
        for (int day = 1; day <= dayViews.length; day++) {
            // Days are 1-based while the list is 0-based. With 5 rewards and 7 day views, days 1
            // to 5 get rewards.get(0) to get(4), and days 6 and 7 get 0.
            int coins = rewards != null && day <= rewards.size() ? rewards.get(day - 1) : 0;
            bindDay(day, coins);
            bindDayView(day, coins);
        }
    }

    public abstract void initViews();

    public void onPostInit() {
    }

    public void updateCheckInInfo() {
    }

    public void bindDay(int dayIndex, int coins) {
    }

    public void bindDayView(int dayIndex, int coins) {
    }

    /** The double reward's video is about to play. */
    public void onMultipleReward() {
    }

    public abstract void onCheckinResult(boolean isRpFlag, JSONObject result);

    public void doNormalCheckIn() {
        submitCheckin(false, false, null);
    }

    public void requestNormalReward() {
        doNormalCheckIn();
    }

    /** After the double reward's ad: the red-packet check-in with the ad's code. */
    public void showResult(boolean auto, boolean fullscreen, String adCode) {
        submitCheckin(true, fullscreen, adCode);
    }

    /** No check-in left today: the page where more coins can be earned. */
    public void onEarnMore() {
        WebNavigator.openRaise(this);
    }

    public void submitCheckin(boolean isRpFlag, boolean fullscreen, String adCode) {
        // A second call while a request is pending is dropped, and its callbacks never run.
        if (requesting) {
            return;
        }
        requesting = true;
        HttpRequest request = HttpRequest.newPost(ApiUrls.getV2Url(), "Home/Checkin")
                .putParam("checkinType", isRpFlag ? 1 : 0);
        // The ad fields are sent only when an ad code is present. The ad type is 5 for full screen
        // and 4 otherwise, and the same type selects the config value sent as "tadc".
        if (!TextUtils.isEmpty(adCode)) {
            request.putParam("adcode", adCode);
            request.putParam("adtype", fullscreen ? 5 : 4);
            request.putParam("tadc", AdUtils.getConfigValue(fullscreen ? 5 : 4));
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                // Cleared before the finishing check, so the flag never stays set.
                requesting = false;
                // If the page is already closing, the answer is ignored.
                if (isFinishing()) {
                    return;
                }
                if (model == null) {
                    // A success callback with no body counts as a failed check-in.
                    ToastHelper.showCenteredToast("签到失败，请稍后再试");
                    finish();
                    return;
                }
                onCheckinResult(isRpFlag, model);
            }

            @Override
            public void onError(String message) {
                requesting = false;
                // The server's message is shown when there is one. Either way the page closes.
                ToastHelper.showCenteredToast(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }
        });
    }

    /** Reports a tap or an automatic click of the check-in window. */
    public void reportClick(int coins, String event) {
        QfqStatistics.create("checkin_window").params("coin", coins).params("event", event).send();
    }

    public void showHint(int coins, String event) {
        reportClick(coins, event);
    }

    /** Seconds as "HH:mm:ss". */
    public static String formatRemain(int seconds) {
        // Example: 3725 seconds gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5, so
        // "01:02:05". Hours are not capped at 24.
        return String.format(java.util.Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public void releaseResources() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The handler is checked for null before a pending countdown is removed.
        if (countdownRunnable != null && handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }
    }

    @Override
    public void finish() {
        // Recorded before the system finish starts, so later code can tell the page is closing.
        finished = true;
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Timers are stopped before the activity is torn down, so no tick reaches a destroyed
        // page.
        releaseResources();
        launching = false;
        super.onDestroy();
    }
}
