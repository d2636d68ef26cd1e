/*
 * Shows a check-in reward dialog with the coin amount passed to start, and offers a
 * multiply-reward button when multiple is positive or a plain continue button otherwise.
 * initContent reads the shared check-in state from CheckInManager and stores the intent extras;
 * the button click then follows one of two branches. If the reward was already claimed, it
 * requests the multiplied reward at once; if not, it loads a video ad first and requests only on a
 * successful ad response. requestMultipleReward posts the code to the server, opens
 * RewardCountdownActivity when the returned coin is positive, and closes this dialog in onFinish.
 * The close, continue, error and zero-coin paths call releaseSession; the success path leaves
 * rescheduling to RewardCountdownActivity's finish.
 */
package app.checkin.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.pub.newcomer.R;
import app.checkin.CheckInManager;
import adsdk.core.ui.widget.FeedAdView;

import java.util.Locale;

import org.json.JSONObject;

import app.util2.ToastHelper;
import app.util2.ApiRequest;

import app.checkin.CheckinState;

import app.settings.SdkManager;
import app.settings.ApiService;

import events.AdEvents;

import ad.config.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到翻倍奖励弹窗
 */
public class CheckinMultipleRewardActivity extends BaseActivity {
    /**
     * Shared check-in state from CheckInManager, set at the start of initContent;
     * reportCheckinStatistics reads its fields, so it must be non-null before any click can fire.
     */
    private CheckinState checkinInfo;

    /**
     * 开启翻倍弹窗
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        // The extra keys must match those read in initContent; multipleCode becomes the code
        // parameter posted by requestMultipleReward.
        Intent intent = new Intent(activity, CheckinMultipleRewardActivity.class);

        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // A null state ends the dialog before any view or listener is set up, without calling
        // releaseSession.
        checkinInfo = CheckInManager.getInstance().getSettingData();

        if (checkinInfo == null) {
            finish();
            return;
        }

        boolean isReceived = checkinInfo.isRewardClaimed();
        boolean isFullscreen = checkinInfo.isFullscreen();
        // The same placement key is used for the ad shown on open and for the ad loaded when the
        // unclaimed user taps the button.
        String placementKey = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        // Missing extras default to 0, and multiple 0 means no multiply label and a plain continue
        // button.
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String pk = getIntent().getStringExtra("multipleCode");

        setTextView(R.id.tv_title, "获得奖励");
        String money;
        String unit;
        // Amounts above 10000 are shown in 元 with one decimal, e.g. 25000 gives "2.5" 元, while
        // exactly 10000 stays "10000" 金币.
        if (rewardCount > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", (float) rewardCount / 10000);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);

        setTextView(R.id.tv_desc, String.format("%d≈%.2f元",
                SdkManager.getUserService().getCoins(),
                SdkManager.getUserService().getCashValue()
        ));

        if (multiple > 0) {
            TextView multipleTextView = findViewById(R.id.tv_multiple);
            // The label shows multiple plus one, so multiple 2 displays "x3倍".
            multipleTextView.setText(String.format("x%d倍", multiple + 1));
            multipleTextView.setVisibility(View.VISIBLE);

            // When unclaimed, an ad is shown right away: fullscreen state uses showReward,
            // otherwise showFeed.
            if (!isReceived) {
                if (isFullscreen) {
                    SdkManager.getVideoService().showReward(legacyRef.get(), placementKey);
                } else {
                    SdkManager.getVideoService().showFeed(legacyRef.get(), placementKey);
                }
            }
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        btnAction.setImageResource(multiple > 0 ?
                R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                // isReceived is captured once at setup, so a claim made while the dialog is open
                // does not change the branch taken here.
                if (isReceived) {
                    // 已领取过，直接请求翻倍奖励
                    if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                        SdkManager.getVideoService().showFeed(legacyRef.get(), "checkin_result_feed");
                    }
                    requestMultipleReward(pk);
                } else {
                    // 看完视频后再请求翻倍奖励
                    SdkManager.getFeedAdService().loadAd(
                            new AdRequestBuilder(legacyRef.get())
                                    .markPending(isFullscreen)
                                    .setMessage(placementKey),
                            new AdEvents.AdEventCallback() {
                                @Override
                                public void onVideoShow(String adCode) {
                                    if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                                        SdkManager.getVideoService().showFeed(legacyRef.get(), "checkin_result_feed");
                                    }
                                }

                                @Override
                                public void onResponse(boolean success, String adCode) {
                                    // On failure only a toast is shown and the dialog stays open,
                                    // so the user can tap again to retry.
                                    if (success) {
                                        requestMultipleReward(pk);
                                    } else {
                                        ToastHelper.showCenteredToast("无效视频, 请稍后再试");
                                    }
                                }
                            });
                }

                // Reported as soon as the branch starts, before the ad or server result is known.
                reportCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                reportCheckinStatistics(0, "普通签到-继续赚钱");
                // Continue path: reschedules check-in, then closes without any server request.
                releaseSession();
                finish();
            }
        });

        // The feed view only gets its ad code when the ad rule does not ignore this feed.
        if (!CheckInManager.getInstance().getAdRule().ignoreCheckinMultipleFeed) {
            FeedAdView adView = findViewById(R.id.qfq_feed);
            adView.setAdCode("checkin_multiple_feed");
        }

        ImageView closeView = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, () -> closeWithoutReward());

        // The close icon is made visible 1000 ms after setup.
        handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * 签到统计上报
     */
    private void reportCheckinStatistics(int rewardCount, String checkinEvent) {
        // Builds one checkinWindows event from the current check-in state and coin balance;
        // optional params are added below.
        QfqStatistics record = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", SdkManager.getUserService().getCoins())
                .params("windows_type", checkinInfo.canCheckin() ? "可签到" : "不可签到");

        // A zero count is left out, so the continue click sends no earned-coin value.
        if (rewardCount != 0) {
            record.params("checkin_goldearned_number", rewardCount);
        }

        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            record.params("checkin_event", checkinEvent);
        }

        record.send();
    }

    /**
     * 请求翻倍奖励
     */
    private void requestMultipleReward(String pk) {
        // Posts the multiple code to Charge/MultipleDo, and the result is parsed as a JSONObject
        // through getClazz.
        ApiRequest.newSyncWith(SdkManager.getInterstitialService().getBaseUrl(), "Charge/MultipleDo")
                .putParam("code", pk)
                .execute(new ApiService.ResponseCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String message) {
                        // Shows the server message and reschedules check-in; onFinish then closes
                        // the dialog.
                        ToastHelper.showCenteredToast(message);
                        releaseSession();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {

                        // A null response is treated as 0 coins and falls through to the failure
                        // toast.
                        int coin = response != null ? response.optInt("coin") : 0;
                        if (coin > 0) {
                            String money, unit;
                            // Same formatting as initContent, e.g. 15000 becomes "1.5" 元.
                            if (coin > 10000) {
                                money = String.format(Locale.getDefault(), "%.1f", (float) coin / 10000);
                                unit = "元";
                            } else {
                                money = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }

                            // No releaseSession here, because RewardCountdownActivity's finish
                            // schedules the next check-in.
                            RewardCountdownActivity.startWithRewardUnit(CheckinMultipleRewardActivity.this.legacyRef.get(), money, unit);
                        } else {
                            ToastHelper.showCenteredToast("奖励失败, 请稍后再试");

                            releaseSession();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes this dialog with whatever success flag it receives.
                        finish();
                    }
                });
    }

    /**
     * 不领取直接关闭
     */
    private void closeWithoutReward() {
        releaseSession();

        finish();
    }

    /**
     * Asks CheckInManager to schedule the next check-in.
     */
    private void releaseSession() {
        CheckInManager.getInstance().scheduleCheckIn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so the dialog can only be left through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁止返回事件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so that back presses do not close the dialog.
     */
    @Override
    public void onBackPressed() {

    }
}
