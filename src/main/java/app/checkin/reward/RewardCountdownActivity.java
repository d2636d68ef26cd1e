/*
 * Shows a reward amount and unit taken from intent extras, counts down on tv_countdown once per
 * second, then turns the action button into a collect button and shows the close icon. When the
 * check-in state has pendingClose, a fullscreen reward ad is shown on open, and collecting
 * requests another ad before closing; otherwise collecting just closes. finish is overridden so
 * every close schedules the next check-in.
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

import ad.config.AdRequestBuilder;

import app.settings.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果弹窗，倒计时结束后可收下红包
 */
public class RewardCountdownActivity extends BaseActivity {
    /**
     * Seconds left before collecting is allowed, decremented by the runnable in initContent.
     */
    private int countdown;

    /**
     * 打开奖励弹窗，单位为金币
     */
    public static void startWithReward(Activity activity, String money) {
        // Convenience entry that fixes the unit to 金币.
        startWithRewardUnit(activity, money, "金币");
    }

    public static void startWithRewardUnit(Activity activity, String money, String unit) {
        // Here rewardCount is an already formatted string such as "1.5", unlike the int extra of
        // the same name in CheckinMultipleRewardActivity.
        Intent intent = new Intent(activity, RewardCountdownActivity.class)
                .putExtra("rewardCount", money);

        activity.startActivity(intent
                .putExtra("rewardUnit", unit));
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
        String money = getIntent().getStringExtra("rewardCount");
        String unit = getIntent().getStringExtra("rewardUnit");
        // pendingClose is read once at setup and drives both the ad on open and the collect
        // behaviour.
        boolean pendingClose = CheckInManager.getInstance().getSettingData().pendingClose;

        // Neither start method sets this extra, so the default of 1 applies: the text shows
        // "(1s)", and after 1000 ms the button switches to collect.
        countdown = getIntent().getIntExtra("countdown", 1); // 倒计时

        setTextView(R.id.tv_title, "获得奖励");
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);

        setTextView(R.id.tv_desc, String.format("%d≈%.2f元",
                SdkManager.getUserService().getCoins(),
                SdkManager.getUserService().getCashValue()
        ));

        ImageView btnAction = findViewById(R.id.btn_action);

        // With a countdown of 0 or less, the countdown block is skipped entirely.
        if (countdown > 0) {
            TextView tvCountDown = findViewById(R.id.tv_countdown);
            tvCountDown.setVisibility(View.VISIBLE);
            tvCountDown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvCountDown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        // Reposts this same runnable through the handler, giving one tick per
                        // second until countdown reaches 0.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            if (pendingClose) {
                                // Requests the close-placement ad, and onCallbackResult finishes
                                // the screen whether or not the ad succeeded.
                                SdkManager.getFeedAdService().requestAd(new AdRequestBuilder(legacyRef.get())
                                        .setMessage("checkin_close_fullscreen")
                                        .setLocked(false), this::onCallbackResult);
                            } else {
                                finish();
                            }
                        });

                        tvCountDown.setVisibility(View.GONE);
                        // The close icon appears only once the countdown is over.
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                /**
                 * 关闭弹窗回调
                 */
                private void onCallbackResult(boolean success, String message) {
                    finish();
                }
            });
        }

        // The close icon replays the action button's click, so it follows the same pendingClose
        // path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());

        // The feed view only gets its ad code when the ad rule does not ignore the result feed.
        if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
            FeedAdView adView = findViewById(R.id.qfq_feed);
            adView.setAdCode("checkin_result_feed");
        }

        if (pendingClose) {
            // Shown on open, under the same placement later requested when the user collects.
            SdkManager.getVideoService().showReward(legacyRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public void onBackPressed() {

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

    @Override
    public void finish() {
        // Every close, including those from the collect button and ad callback, reschedules the
        // next check-in after the activity finishes.
        super.finish();
        CheckInManager.getInstance().scheduleCheckIn();
    }
}
