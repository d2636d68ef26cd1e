/*
 * Shows a check-in red packet screen whose reward is gated behind a rewarded video. onCreate reads
 * the check-in config from UserCenterManager, renders the maximum-reward headline and warms the
 * video cache. It then schedules an automatic open after 1.5 s, and tapping the open view reaches
 * the same path. When the video reports success, its message is sent as the ad code with the
 * check-in POST, and the coin result goes to statistics and a reward pop-up. The activity finishes
 * once the request ends. The static checkinRunning flag is raised in onCreate and cleared on the
 * missing-config exit and in the video response.
 */
package com.obdeto.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.client.core.model.CheckinConfig;
import app.client.core.http.HttpRequest;
import app.ad.sdk.manager.AdManager2;
import com.sdk.core.R;

import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;

import ad.helper.AdUtils;

import app.ads3.SyntaxHelper;
import app.ads3.RewardInfo;
import app.ads3.AdRequestBuilder;
import app.ads3.VideoListener;

import app.util3.StatusBarUtil;
import app.util3.AdCacheUtil;
import app.util3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {
    //签到activiy是否打开
    public static boolean checkinRunning = false;

    /**
     * Created on the activity's thread, this handler holds the delayed auto-open, which
     * loadRewardAd and onDestroy cancel.
     */
    private Handler handler = new Handler();

    private void requestCheckin(String codeId) {
        String msg = "codeId:" + codeId;
        // checkinType is always 1, and the three ad parameters are added only when the video
        // returned a non-empty code.
        HttpRequest request = HttpRequest.newPost(ApiUrls.getV2Url(), "Home/Checkin")
                .putParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.putParam("adcode", codeId).putParam("adtype", 4).putParam("tadc", AdUtils.getConfigValue(4));
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                // A null body counts as a failed check-in and only shows a toast.
                if (null != result) {
                    int coin = result.optInt("coin");
                    reportReward(CheckinActivity.this, coin, "签到成功");
                    // The coin description formats the current balances, so a coin balance of 1200
                    // and a cash balance of 0.12 give "1200≈0.12元".
                    AdManager2.loadPopWindowWithCallback(CheckinActivity.this, "", new RewardInfo().setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoinBalance(), UserCenterManager.getInstance().getCashBalance())).setVisible(true).setNoCache(true), null);
                } else {
                    ToastHelper.showMessage(CheckinActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String message) {
                ToastHelper.showMessage(CheckinActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
            }

            @Override
            public void onFinish(boolean hasError) {
                super.onFinish(hasError);
                // onFinish closes the screen whichever way the request ends, after onSuccess or
                // onError has run.
                CheckinActivity.this.finish();
            }
        });
    }

    private void onOpenClick(View v) {
        openPacket();
    }

    private void loadRewardAd() {
        // Cancelling the pending auto-open here stops a manual tap from being followed by a second
        // video request.
        handler.removeCallbacksAndMessages(null);
        AdRequestBuilder videoRequest = new AdRequestBuilder().setAdCode("checkin_RP_reward").setShowLoading(false);
        AdManager2.loadRewardedVideo(CheckinActivity.this, videoRequest, new VideoListener() {
            @Override
            public void onResponse(boolean success, String message) {
                // A failed video closes the screen without checking in, and in both branches
                // checkinRunning is cleared.
                if (success) {
                    requestCheckin(message);
                } else {
                    finish();
                }
                checkinRunning = false;
            }

            @Override
            public void onVideoShow() {
                // The feed used by the reward pop-up shares the "checkin_multiple_feed" code, so
                // it is loaded while the video plays to be ready when check-in succeeds.
                if (!AdCacheUtil.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeedDefault(CheckinActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                SyntaxHelper.checkSyntax(this);
            }
        });
    }

    /**
     * Builds a "checkinWindows" event, leaving out the coin parameter when it is 0 and the event
     * parameter when it is empty.
     */
    private void reportCheckinStats(int goldEarned, String event) {
        QfqStatistics mHomeStatistics = QfqStatistics.create("checkinWindows");

        if (goldEarned != 0) {
            mHomeStatistics.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            mHomeStatistics.params("checkin_event", event);
        }
        mHomeStatistics.send();
    }

    private void openPacket() {
        // Both the timed auto-open and taps on the open view pass through this call, with the view
        // and a 2000 ms interval.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> {
            loadRewardAd();
        }, 2000);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate runs.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        checkinRunning = true;
        // The config is the live data's current value, and if it is not loaded yet the screen
        // clears its flag and closes at once.
        CheckinConfig checkinConfig = (CheckinConfig) UserCenterManager.getInstance().getBillLiveData().getValue();
        if (null == checkinConfig) {
            checkinRunning = false;
            finish();
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int days = checkinConfig.getCheckinKeepDays();
        // span is the end index of the enlarged amount after the two-character "最高" prefix. "最高5元"
        // gives 3 and enlarges "5", "最高15元" gives 4 for "15", and coin "200" gives "最高200金币" with
        // span 5.
        int span = 3;
        if (days == 4) {
            spannableStringBuilder.append("最高5元");
        } else if (days == 7) {
            spannableStringBuilder.append("最高15元");
            span = 4;
        } else {
            // Only a seven-entry coin list is used, indexed by days, and an index outside 0–6 or a
            // null entry throws and falls back to "最高1元".
            if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
                try {
                    String coin = checkinConfig.getCheckinCoinList().get(days).toString();
                    spannableStringBuilder.append("最高" + coin + "金币");
                    span = coin.length() + 2;
                } catch (Exception e) {
                    spannableStringBuilder.append("最高1元");
                }
            } else {
                spannableStringBuilder.append("最高1元");
            }
        }
        // enlarge the amount that follows the two-character prefix
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText(spannableStringBuilder);
        // Taps go through the same throttled openPacket as the automatic open.
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        // The packet opens on its own after 1500 ms unless a tap cancels it first.
        handler.postDelayed(() -> openPacket(), 1500);
        // Warms the cache for the same "checkin_RP_reward" code that loadRewardAd later requests.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot start a video after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 上报金币奖励
     *
     * @param coin       金币数量
     * @param info       备注
     */
    public static void reportReward(CheckinActivity context, int coin, String info) {
        // A static wrapper around the instance stats method, with the same rule that coin 0 or
        // empty info is left out.
        context.reportCheckinStats(coin, info);
    }

}
