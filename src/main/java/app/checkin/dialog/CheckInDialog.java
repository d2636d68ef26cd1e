/*
 * Drives the check-in popup: it shows a seven-day strip, a next-check-in countdown, a rotating
 * winner banner, and a red-packet button and/or a normal check-in button. It reads a shared
 * checkinState and shared handler, countdown, pause and timer fields that it does not declare. A
 * ready button can auto-click itself after a five-second countdown. A click triggers either a
 * direct check-in or a video ad followed by a server check-in, and the result arrives in
 * onCheckinResult. That method opens a RewardDialog whose "double" choice calls Charge/MultipleDo
 * through submitMultiple. Every path ends by calling finish, which runs releaseResources before
 * the activity closes.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.pub.newcomer.R;
import app.checkin.CheckInManager;
import app.checkin.reward.VideoRewardActivity;
import app.core.newcomer.ui.base.RewardBaseActivity;
import app.client.core.dialog.RewardDialog;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.util2.ApiRequest;
import app.util2.ScreenUtils;
import app.util2.ToastHelper;

import ad.config.RewardDialogData;
import ad.config.AdRequestBuilder;

import app.settings.ApiService;
import app.settings.SdkManager;

import events.AdEvents;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 */
public class CheckInDialog extends RewardBaseActivity {

    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Seconds until the next banner refresh. It is set to 2–5 on each refreshRandomWinner call.
     */
    private int refreshInterval;
    /**
     * The pending banner-refresh callback, kept so it can be removed before a new one is posted
     * and only one refresh chain stays queued.
     */
    private Runnable randomRunnable;

    /**
     * Starts an endless pulse on a button. A null view is ignored, so callers need no check.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Scales from 100% to 110% around the view's centre. With REVERSE and INFINITE it grows
        // and shrinks every 500 ms.
        ScaleAnimation scaleAnimation = 
                new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation =
                new AlphaAnimation(1.0f, (float) 0.9);

        alphaAnimation.setDuration(500);
        // The INFINITE count set two lines below replaces this value, so the fade also repeats
        // endlessly.
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);

        // Clears any running animation first, so repeated refreshes replace the pulse instead of
        // stacking a new one on the old.
        view.clearAnimation();
        view.startAnimation(set);
    }

    /**
     * Sets up the normal button from checkinState. It is hidden when check-in is unavailable, or
     * when a red packet exists but is not ready yet.
     */
    private void updateNormalButton() {
        if (!checkinState.available || (checkinState.hasRedPacket && !checkinState.isRewardReady())) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // With a red packet, the normal button becomes a plain text link under it. For example, a
        // coinReward of 30 reads "普通签到(30金币)", and 0 or less drops the amount.
        if (checkinState.hasRedPacket) {
            normalButton.setBackground(null);
            if (checkinState.coinReward > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", checkinState.coinReward));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            // Without a red packet the label comes from the image, so the text is cleared further
            // down. A "more" image is shown when no reward is ready.
            if (!checkinState.isRewardReady()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);

            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);

                // Only this no-red-packet branch starts the normal countdown. The red-packet
                // countdown needs hasRedPacket, so one refresh starts at most one of the two.
                if (checkinState.autoCount) {
                    countdown = 5;
                    countdownRunnable = () -> tickNormalCountdown();
                    handler.post(countdownRunnable);
                }
            }
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // A 2 dp gap keeps the link close to the red-packet button, and 18 dp is used when it
        // stands alone. The cast needs a LinearLayout parent.
        layoutParams.topMargin = ScreenUtils.dpToPx(this, checkinState.hasRedPacket ? 2 : 18);
        normalButton.setLayoutParams(layoutParams);

        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());
    }

    /**
     * Runs once right away and then every 1000 ms. Counting 5→4 at 0 s, down to 1→0 at 4 s, it
     * auto-clicks on the run at about 5 s. When cancelled is true, the next run clicks at once.
     */
    private void tickNormalCountdown() {
        if (countdown > 0 && !cancelled) {
            countdown--;
            handler.postDelayed(countdownRunnable, 1000);
            return;
        }
        handleNormalClick(true);
    }

    /**
     * Shared by manual and auto clicks. While paused, a manual click is dropped, but an auto click
     * is saved in pendingClick for onResume to replay.
     */
    private void handleNormalClick(boolean isAutoClick) {
        if (paused) {
            if (isAutoClick) {
                pendingClick = true;
            }
            return;
        }
        pendingClick = false;
        // Stops the countdown so an auto-click cannot fire after the user has already tapped.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (!checkinState.isRewardReady()) {
            finish();
            return;
        }
        // The result feed is shown only when the ad rule's ignore flag is false.
        boolean isShowIndFeed = CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed;
        if (!isShowIndFeed) {
            SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_result_feed");
        }
        // 普通签到点击
        reportClick(0, isAutoClick ? "普通签到超时点击" : "普通签到点击");
        doNormalCheckIn();
    }

    /**
     * Same five-second tick as the normal countdown, but it ends in a red-packet auto-click.
     */
    private void tickRedPacketCountdown() {
        if (countdown > 0 && !cancelled) {
            countdown--;
            handler.postDelayed(countdownRunnable, 1000);
            return;
        }
        handleRedPacketClick(true);
    }

    /**
     * Claims the multiplied reward with the key from the check-in result. It always ends in
     * finish, either right away on failure or when the RewardDialog closes.
     */
    private void submitMultiple(String key, String adCode) {
        ApiRequest.newSyncWith(SdkManager.getInterstitialService().getBaseUrl(), "Charge/MultipleDo")
                .putParam("code", key)
                .execute(new ApiService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null body counts as 0 coins, so it takes the failure toast path.
                        int coin = result != null ? result.optInt("coin") : 0;
                        if (coin <= 0) {
                            ToastHelper.showCenteredToast("奖励失败, 请稍后再试");
                            finish();
                        } else {
                            String rewardStr,dialogStr;
                            // Large amounts are shown in 元. For example, 25000 coins gives "2.5"
                            // 元, while exactly 10000 stays "10000" 金币.
                            if (coin > 10000) {
                                rewardStr = String.format(Locale.getDefault(),"%.1f", coin / 10000.0f);
                                dialogStr = "元";
                            } else {
                                rewardStr = String.format(Locale.getDefault(),"%d", coin);
                                dialogStr = "金币";
                            }
                            RewardDialog.show(activityRef.get(),
                                    new RewardDialogData()
                                            .setTitle("获得奖励")
                                            .setRewardCount(rewardStr)
                                            .setRewardUnit(dialogStr)
                                            .setAdCode(adCode)
                                            .setText1("奖励到账中")
                                            .setText2("收下奖励")
                                            .setTime(1)
                                            .setNoCache(true),
                                    getClassName(),
                                    playType -> finish());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastHelper.showCenteredToast(error);
                        finish();
                    }
                });
    }

    /**
     * Receives the play type from the result dialog. Only "double" goes on to the
     * multiplied-reward flow, and any other value closes the popup.
     */
    private void onDoubleReward(String key, int coin, String double2) {
        // 类型为"double"时领取翻倍奖励
        if ("double".equals(double2)) {
            showMultipleReward(key);
            reportClick(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Red packet first, then normal. The normal button's layout depends on whether the red-packet
     * branch applies.
     */
    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    private void onNormalClick() {
        handleNormalClick(false);
    }

    /**
     * Loads the red-packet video ad 2 s after doCheckInPacket asks for it. Success sends the
     * check-in with the ad code returned by the callback, which hides this method's own adCode
     * parameter.
     */
    private void loadRewardVideo(boolean fullscreen, String adCode) {
        SdkManager.getFeedAdService().loadFeedList(new AdRequestBuilder(activityRef.get())
                        .markPending(fullscreen)
                        .setMessage(adCode)
                        .setLocked(false),
                new AdEvents.AdEventCallback() {
                    @Override
                    public void onVideoShow(String vendor) {
                        SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (success) {
                            submitCheckin(false, false, adCode);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Either claims the multiple right after showing a feed, or first requires a fullscreen or
     * rewarded video to succeed.
     */
    private void showMultipleReward(String key) {
        if (checkinState.isMultipleFeed()) {
            boolean isShowMultipleFeed = CheckInManager.getInstance().getAdRule().ignoreCheckinMultipleFeed;
            if (!isShowMultipleFeed) {
                SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
            }
            submitMultiple(key, "checkin_multiple_feed");
        } else {
            // 全屏
            boolean fullscreen = checkinState.isFullscreen();
            String message = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            SdkManager.getFeedAdService().loadFeedList(new AdRequestBuilder(activityRef.get())
                            .markPending(fullscreen)
                            .setMessage(message),
                    new AdEvents.AdEventCallback() {
                        @Override
                        public void onVideoShow(String vendor) {
                            // 激励视频展示成功后 展示信息流
                            SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
                        }

                        @Override
                        public void onResponse(boolean success, String adCode) {
                            // The claim always uses the feed ad code, not the code returned by the
                            // video callback.
                            if (success) submitMultiple(key, "checkin_multiple_feed");
                            else {
                                ToastHelper.showCenteredToast("无效视频, 请稍后再试");
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * Hidden when there is no red packet. Otherwise it shows the red image with a pulse and an
     * optional auto-click countdown, or the "more" image when no reward is ready.
     */
    private void updateRedPacketButton() {
        if (!checkinState.hasRedPacket) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkinState.isRewardReady()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkinState.autoCount) {
                countdown = 5;
                countdownRunnable = () -> tickRedPacketCountdown();
                handler.post(countdownRunnable);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click handler is bound in both states. A not-ready tap reports the click and closes
        // the popup.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void handleRedPacketClick(boolean isAutoClick) {
        if (paused) {
            if (isAutoClick) {
                pendingClick = true;
            }
            return;
        }
        pendingClick = false;
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // A ready red packet goes through the throttle, so quick repeat taps or an auto-click
        // racing a tap do not start two check-ins.
        if (checkinState.isRewardReady()) {
            String actionName = "红包签到点击";
            reportClick(0, actionName);
            throttleCheckInPacket();
        } else {
            reportClick(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onRedPacketClick() {
        handleRedPacketClick(false);
    }

    /**
     * Calls doCheckInPacket through QfqFunctionUtil.throttle under the key "doCheckInPacket" with
     * a 2000 ms window.
     */
    private void throttleCheckInPacket() {
        QfqFunctionUtil.throttle(
                "doCheckInPacket",
                () -> doCheckInPacket(),
                2000
        );
    }

    private void doCheckInPacket() {
        // The multiple-feed mode skips the video and checks in at once with no ad code.
        if (checkinState.isMultipleFeed()) {
            String adCode = "checkin_multiple_feed";
            boolean isShowMultipleFeed = CheckInManager.getInstance().getAdRule().ignoreCheckinMultipleFeed;
            if (!isShowMultipleFeed) {
                SdkManager.getVideoService().showFeed(activityRef.get(), adCode);
            }
            submitCheckin(false, false, null);
        } else {
            boolean fullscreen = checkinState.isFullscreen();
            String adCode = fullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (fullscreen) SdkManager.getVideoService().showFullscreen(activityRef.get(), adCode);
            else SdkManager.getVideoService().showReward(activityRef.get(), adCode);
            // The ad load is delayed 2 s after the show call. The VideoRewardActivity below opens
            // at once and shows the "up to" prize text.
            handler.postDelayed(() -> loadRewardVideo(fullscreen, adCode), 2000);
            String str = "";
            // Days 4 and 7 use fixed prize texts. Other days read dayRewards by the 1-based day,
            // so currentDay 2 reads index 1, and a value of 0 or less falls back to "最高1元".
            switch(checkinState.currentDay) {
                case 4:
                    str = "最高5元";
                    break;
                case 7:
                    str = "最高15元";
                    break;
                default:
                    int coinReward = checkinState.dayRewards.get(checkinState.currentDay - 1);
                    str = coinReward > 0 ? String.format("最高%d金币", coinReward) : "最高1元";
                    break;
            }
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", str);
            startActivity(intent);
        }
    }

    /**
     * Entry point. It does nothing while launchBlocked is set. isLatestData is passed as an extra
     * for the base activity to read.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (launchBlocked) return;
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        // Every close path goes through here, so releaseResources runs before the activity is torn
        // down.
        releaseResources();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an auto-click that arrived while paused. It picks the button type from
        // hasRedPacket, the same rule that decides which countdown could have run.
        if (!paused && pendingClick) {
            String text = "checkin onresue isDisplayRPBtn:" + checkinState.hasRedPacket;
            if (checkinState.hasRedPacket) {
                handleRedPacketClick(true);
            } else {
                handleNormalClick(true);
            }
        }
    }

    @Override
    public void initViews() {
        // The buttons must be bound before refreshViews, because both update methods use them
        // directly.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        refreshRandomWinner();
        refreshViews();
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Builds a broadcast line with a random six-letter name, a three-digit suffix from 100 to 998,
     * and a weighted amount. It then schedules itself again, so one call keeps the banner
     * rotating.
     */
    private void refreshRandomWinner() {
        String coin;
        Random random = new Random();
        StringBuilder builder1 = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            builder1.append((char) (97 + Math.random() * 26));
        }
        String string = builder1.toString();
        int nextInt = random.nextInt(899) + 100;
        int random2 = random.nextInt(100);
        // random2 is an integer from 0 to 99. So 0–15 gives "6", 16–23 "5.25", 24–32 "4.12", 33–41
        // "3.88", 42–61 "2.16", 62–70 "2.24", 71–80 "1.88", and 81–99 "1".
        if (random2 <= 15) {
            coin = "6";
        } else if (random2 <= 23.75) {
            coin = "5.25";
        } else if (random2 <= 32.5) {
            coin = "4.12";
        } else if (random2 <= 41.25) {
            coin = "3.88";
        } else if (random2 <= 61.25) {
            coin = "2.16";
        } else if (random2 <= 70.0) {
            coin = "2.24";
        } else if (random2 <= 80.0) {
            coin = "1.88";
        } else {
            coin = "1";
        }
        String str = "趣友" + string + nextInt + " 获得" + coin + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // The amount starts at index 14: two characters, six letters, three digits, then a space
        // and two characters. The span covers exactly coin.length() characters from there.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, coin.length() + 14, 33);
        setTextView(R.id.broastTv, spannableStringBuilder);
        refreshInterval = random.nextInt(4) + 2;
        if (randomRunnable != null) {
            handler.removeCallbacks(randomRunnable);
        }
        randomRunnable = () -> {
            // 每隔2-5秒刷新一次广播内容
            refreshRandomWinner();
        };
        //refreshInterval 在2到5范围随机值
        handler.postDelayed(randomRunnable, refreshInterval * 1000);
    }

    /**
     * Hides the popup body so only the reward dialog is visible. A red-packet result offers
     * doubling, and any other result just closes when dismissed.
     */
    @Override
    public void onCheckinResult(boolean isRpFlag, JSONObject result) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = result.optInt("coin");
        if (isRpFlag) {
            JSONObject mutiple = result.optJSONObject("mutiple");
            // A missing "mutiple" object gives an empty key and a multiple of 0.
            String key = mutiple != null ? mutiple.optString("key") : "";
            int multiple = mutiple != null ? mutiple.optInt("mutiple") : 0;
            RewardDialog.show(activityRef.get(), new RewardDialogData()
                    .setTitle("获得奖励")
                    .setRewardCount(coin)
                    .setAdCode("checkin_result_feed")
                    .setTopButtonText("奖励翻倍")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setTime(1)
                    .setMultipleCount(multiple)
                    .setButtonData("double")
                    .setTopCloseVisible(true)
                    .setNoCache(true), getClassName(),
                    playType -> onDoubleReward(key, coin, playType));
        } else {
            RewardDialog.show(activityRef.get(),
                    new RewardDialogData()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setNoCache(true),
                    getClassName(),
                    playType -> finishAfterReward(playType));
        }
    }

    /**
     * The play type is ignored, and any dismissal closes the popup.
     */
    private void finishAfterReward(String playType) {
        finish();
    }

    @Override
    public void updateCheckInInfo() {
        super.updateCheckInInfo();
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        long remainSeconds = checkinState.remainSeconds;
        // If the wait is over and check-ins remain, the info line is hidden because the user can
        // check in now.
        if (remainSeconds <= 0 && checkinState.remainCount > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
            return;
        }
        tvCheckInInfo.setVisibility(View.VISIBLE);
        // With no check-ins left, the "come back tomorrow" text is shown whatever the remaining
        // seconds are.
        if (checkinState.remainCount <= 0) {
            tvCheckInInfo.setText("明日再来吧");
        } else {
            // Cancels the earlier timer so repeated updates do not leave two timers writing to the
            // same TextView.
            if (timer != null) {
                timer.cancel();
            }
            // The extra 300 ms lets the first tick show the full value. For example, 65 s runs
            // 65300 ms and the first tick shows formatRemain(65).
            timer = new CountDownTimer(remainSeconds * 1000 + 300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvCheckInInfo.setText("距离下次签到：" + formatRemain((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    checkinState.remainSeconds = 0;
                    tvCheckInInfo.setVisibility(View.GONE);
                    // Re-runs the button setup once the wait ends, so buttons that needed a ready
                    // reward can switch to their ready state.
                    refreshViews();
                }
            };
            timer.start();
        }
    }

    @Override
    public void bindDay(int dayIndex, int day) {
        // dayIndex is 1-based into dayViews. Day 7 uses the big bottom images, and days 3 and 7
        // get no coin text.
        View childAt = dayViews[dayIndex - 1];
        TextView dayTitle = childAt.findViewById(R.id.tv_day_title);
        //图标背景
        ImageView dayBgView = childAt.findViewById(R.id.iv_day_bg);
        boolean checkinBg = dayIndex == 7;
        //第3天,第7天
        if (dayIndex != 3 && dayIndex != 7) {
            TextView dayCoin = childAt.findViewById(R.id.tv_day_coin);
            dayCoin.setText(String.valueOf(day));
        }
        // The current day is highlighted only while check-ins remain. When the count is 0, the
        // current day falls through to the gray "已领取" branch.
        if (dayIndex == checkinState.currentDay && checkinState.remainCount > 0) {
            dayTitle.setBackgroundResource(checkinBg ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitle.setText("可领" + checkinState.remainCount + "次");
            LottieAnimationView lottieAnimationView = childAt.findViewById(R.id.lv_day);
            //播动画
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }
            dayBgView.setImageResource(checkinBg ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : dayIndex == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (dayIndex > checkinState.currentDay) {
            dayTitle.setText(String.format("第%d天", dayIndex));
            dayTitle.setBackgroundResource(checkinBg ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            dayBgView.setImageResource(dayIndex == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : dayIndex == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            dayTitle.setText("已领取");
            dayTitle.setBackgroundResource(checkinBg ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            dayBgView.setImageResource(dayIndex == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : dayIndex == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }


}
