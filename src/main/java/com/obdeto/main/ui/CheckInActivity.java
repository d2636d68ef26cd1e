/*
 * Runs a full-screen daily check-in popup. It watches the check-in config published by
 * UserCenterManager, redraws the seven-day track, the buttons and the countdown from it, and posts
 * check-ins to the Home/Checkin endpoint. The red-packet path opens VideoRewardActivity, plays a
 * rewarded video and then checks in with type 1 plus the ad code. The normal path checks in with
 * type 0, then offers a doubling step that plays another rewarded video and posts the returned key
 * to Charge/MultipleDo. Every redraw goes through bindCheckinInfo, and checkinInfo must be set
 * before it, the click handlers or reportWindow run. One Handler carries the rolling prize
 * broadcast, the five-second auto check-in and the delayed ad request, and onDestroy drops all of
 * them along with the countdown timer.
 */
package com.obdeto.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.helper.AdUtils;
import app.ads3.AdRequestBuilder;
import app.ads3.RewardInfo;
import app.ads3.VideoListener;

import app.client.core.R;
import app.ad.sdk.manager.AdManager2;
import app.client.core.dialog.RewardDialog;
import app.client.core.http.HttpRequest;
import app.client.core.model.CheckinConfig;

import app.network.error.NetworkError;
import android.widget.FrameLayout;

import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;

import app.util3.AdCacheUtil;
import app.util3.DurationFormatter;
import app.util3.ScreenUtils;
import app.util3.StatusBarUtil;
import app.util3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * <pre>
 *     desc   : 签到弹窗
 * </pre>
 */
public class CheckInActivity extends AppCompatActivity {

    /**
     * Returns without starting anything while an instance sits between onCreate and onDestroy,
     * because those set and clear isForeground. The isLatestData extra set to true makes
     * onCheckinInfoChanged use the first config value it receives. NO_ANIMATION pairs with the
     * zero transition in finish.
     */
    public static void launch(Activity context, int requestCode) {
        if (isForeground) {
            return;
        }
        Intent intent = new Intent(context, CheckInActivity.class);
        //使用缓存数据
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Loads the feed ad slot "checkin_feed" into the ad cache; bindCheckinInfo later loads the
     * same slot into adContainer.
     */
    public static void preloadCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeedDefault(activity, "checkin_feed");
    }

    private ImageButton closeBtn;//关闭按钮

    private ImageButton btnRedPacket;//天天领现金按钮

    private TextView tvBroadcastContent;//中奖信息广播

    /**
     * Index 0 to 6 stands for day 1 to day 7, filled in that order by bindViews; updateDayStates
     * indexes this array, lottieViewArrays and dayGoldState with the same day index.
     */
    private ImageView[] dayCircleBgArrays; //每天签到背景view集合

    private LottieAnimationView[] lottieViewArrays;//每天签到lottie动画集合

    private TextView[] dayGoldState; //每天得到金币状态view集合

    private TextView tvCheckInfo;//签到信息

    private Button btnNormal;//普通签到

    private FrameLayout adContainer;//信息流广告容器

    private LinearLayout llParent;//弹窗主容器

    /**
     * Weak handle to this activity, passed to the ad, dialog and intent calls in place of this.
     */
    private WeakReference<Activity> activityReference;

    /**
     * Holds the pending broadcast roll so the next post can remove it first, which keeps a single
     * chain of rolls running.
     */
    private Runnable toRollTxtRunnable;

    /**
     * Delay before the next broadcast roll in seconds; rollPrizeText sets it to 2 plus nextInt(4),
     * so it ranges from 2 to 5.
     */
    private int showSecond = 0;

    /**
     * Built during field initialisation, so it posts to the looper of the thread that creates the
     * activity; onDestroy clears everything posted to it.
     */
    private Handler mHandler = new Handler();

    /**
     * Latest config accepted by onCheckinInfoChanged and null until then; most update methods and
     * reportWindow dereference it without checking.
     */
    private CheckinConfig checkinInfo;

    private CountDownTimer countDownTimer;

    /**
     * When false, onCheckinInfoChanged skips the next value it receives and flips this to true;
     * launch passes true so nothing is skipped.
     */
    private boolean isLatestData = false;

    /**
     * Static, so the flag is shared by every instance and by launch.
     */
    private static boolean isForeground;

    /**
     * Rewarded-video slot used by the doubling step; onNormalCheckinClick preloads it.
     */
    private final String rewardedVideoCodeId = "checkin_multiple_reward";

    /**
     * Feed slot attached to the reward dialogs and preloaded in bindCheckinInfo and when a video
     * starts.
     */
    private final String checkinFeedCodeId = "checkin_multiple_feed";

    /**
     * Second step of doubling: posts the key from the normal check-in response as "code". A dialog
     * is shown only when status is 0 and model.coin is above 0, using ext.coin and ext.cash for
     * the description. Every other outcome, including a network error, a null response or an
     * exception from a missing ext, ends in finish.
     */
    private void request2MultipleChargeData(String code, String feedCodeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.newPost(ApiUrls.getV2Url(), "Charge/MultipleDo")
                .withParams(jsonObject)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if (response == null) {
                            finish();
                            return;
                        } else {
                            int status = response.optInt("status");
                            JSONObject model = response.optJSONObject("model");
                            int coins = 0;
                            if (model != null) {
                                coins = model.optInt("coin");
                            }
                            // For example, status 0 with model.coin 200 shows a 200-coin dialog;
                            // status 1, or a coin value of 0, closes without a dialog.
                            if (status == 0 && model != null && coins > 0) {
                                try {
                                    JSONObject ext = response.optJSONObject("ext");
                                    RewardDialog.show(activityReference.get(), new RewardInfo()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coins)
                                            .setAdCode(feedCodeId)
                                            .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                            .setNoCache(true));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // The finally block closes the popup right after showing the
                                    // dialog, and also when building it throws.
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Picks one of three states. The button is hidden when isIscheckin is false. It becomes a
     * secondary link when the red-packet button is shown. Otherwise it is the main button.
     */
    private void updateNormalButton() {
        if (!checkinInfo.isIscheckin()) {
            btnNormal.setVisibility(View.GONE);
            return;
        } else if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                btnNormal.setVisibility(View.GONE);
            } else {
                // With the red packet as the main action, the normal button loses its background
                // and sits 2 dp below it. A general-check-in amount of 20 gives the text
                // "普通签到(20金币)".
                btnNormal.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    btnNormal.setText("普通签到" + "(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    btnNormal.setText("普通签到");
                }
                btnNormal.setVisibility(View.VISIBLE);
                //设置间隔距离
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnNormal.getLayoutParams();
                params.topMargin = ScreenUtils.dpToPx(this, 2.0F);
                btnNormal.setLayoutParams(params);
            }
        } else {
            // Without the red-packet button, this is the primary button: it pulses with normal_btn
            // when check-in is available and shows sign_more_btn otherwise, 18 dp below, with its
            // text cleared.
            if (!isCheckinAvailable()) {
                btnNormal.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(btnNormal);
                btnNormal.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnNormal.getLayoutParams();
            params.topMargin = ScreenUtils.dpToPx(this, 18.0F);
            btnNormal.setLayoutParams(params);
            btnNormal.setVisibility(View.VISIBLE);
            btnNormal.setText(null);
        }
        // The click listener is set again on every bind; onNormalCheckinClick itself decides
        // between closing and checking in.
        QfqFunctionUtil.setClickEvent(btnNormal, () -> onNormalCheckinClick());
    }

    /**
     * Receives the button type from the normal check-in reward dialog. Only "double", the
     * top-button data set there, starts the rewarded video for doubling; any other type closes the
     * popup. The parameter named feedCodeId carries that type.
     */
    private void handleDoubleReward(String responeCodeId, int responeNumker, String feedCodeId) {
        if ("double".equals(feedCodeId)) {
            requestCheckinAd(responeCodeId, rewardedVideoCodeId, checkinFeedCodeId);
            reportWindow(responeNumker, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * With displayRpBtn, the red packet pulses with its red background when check-in is available
     * and switches to sign_more_btn otherwise; without it, the button is hidden.
     */
    private void updateRedPacketButton() {
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                btnRedPacket.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(btnRedPacket);//动画一闪一闪
                btnRedPacket.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            btnRedPacket.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; onRedPacketClick closes the
        // popup when check-in is not available.
        btnRedPacket.setOnClickListener(v -> onRedPacketClick(v));
    }

    /**
     * The null guard lets bindCheckinInfo call this safely; coins are written first, then each
     * day's claimed or claimable state.
     */
    private void updateCheckinDays(int continueCheckinDays) {
        if (null == checkinInfo) {
            return;
        }
        updateDayCoins();
        updateDayStates(continueCheckinDays);
    }

    /**
     * Acts only on a list of exactly seven entries, one per day; with any other size the day
     * labels keep the texts from the layout.
     */
    private void updateDayCoins() {
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        findAndSetText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        findAndSetText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        findAndSetText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        findAndSetText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        findAndSetText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }

    /**
     * The id must belong to the current layout, or findViewById returns null and setText throws.
     */
    private TextView findAndSetText(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return view;
    }

    /**
     * Shows the label only while check-in is unavailable. A remain count of 0 means "明日再来吧";
     * otherwise a live countdown to the next check-in is shown.
     */
    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            tvCheckInfo.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                tvCheckInfo.setText("明日再来吧");
            } else {
                tvCheckInfo.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext())
                        .formatDuration(checkinInfo.getCheckinCountdown()));
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }
                // The countdown arrives in seconds: 90 gives a 90000 ms timer that ticks every
                // 1000 ms and formats the remaining seconds. Any earlier timer is cancelled first,
                // because bindCheckinInfo can run this again.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCheckInfo.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext())
                                .formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown and rebinding makes isCheckinAvailable true when
                        // remain is above 0, so the buttons switch to their available look and
                        // this label hides.
                        checkinInfo.setCheckinCountdown(0);
                        bindCheckinInfo();
                    }
                }.start();
            }
        } else {
            tvCheckInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Draws days up to the streak length. The day equal to the streak is marked claimable when
     * remain is above 0; every earlier day is drawn gray as claimed.
     */
    private void updateDayStates(int continueCheckinDays) {
        boolean noRemain = checkinInfo.getCheckinRemain() == 0;

        int checkinTime = continueCheckinDays;
        // Clamps the loop to the seven views. A streak of 9 draws all seven days, and none matches
        // 9, so all of them show as claimed.
        if (checkinTime > dayGoldState.length) {
            checkinTime = dayGoldState.length;
        }
        for (int day = 0; day < checkinTime; ++day) {
            // 是否是第7天
            boolean isTen = (day + 1) == 7;
            TextView redPacketView = dayGoldState[day];
            int remainCheckInTime = day + 1;
            // Example: a streak of 3 with remain 2 draws days 1 and 2 gray as "已领取" and day 3
            // green as "可领2次", with its looping Lottie animation.
            if (remainCheckInTime == continueCheckinDays && !noRemain) {
                //可领取,lottie开始加载动画！
                redPacketView.setBackgroundResource(isTen ?
                        R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                redPacketView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieView = lottieViewArrays[day];
                lottieView.setVisibility(View.VISIBLE);//显示lottie
                lottieView.playAnimation();
                //设置动画次数，-1表示无限次
                lottieView.setRepeatCount(-1);
            } else {
                View view = dayCircleBgArrays[day];
                int red1 = R.drawable.tian_dark;
                // Day 3 and day 7 use their own gray circle drawables; day 7 also uses the larger
                // state background in both branches.
                if ((day + 1) == 3) {
                    //第3天背景
                    red1 = R.drawable.five_gray;
                } else if (isTen) {
                    //第7天背景
                    red1 = R.drawable.ten_gray;
                }
                view.setBackgroundResource(red1);
                redPacketView.setBackgroundResource(isTen ?
                        R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                redPacketView.setText("已领取");
            }
        }
    }

    /**
     * Skips the first value when isLatestData is false and uses later ones. A config with the
     * switch off closes the popup. A null value is ignored.
     */
    private void onCheckinInfoChanged(CheckinConfig checkinInfo) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (null != checkinInfo) {
            this.checkinInfo = checkinInfo;
            if (!checkinInfo.isCheckinIsOpen()) {
                // 如果开关为关闭，则不显示
                finish();
                return;
            }
            // Set before binding, because updateRedPacketButton and updateNormalButton both branch
            // on it.
            displayRpBtn = checkinInfo.isDisplayRPBtn();
            bindCheckinInfo();
        }
    }

    /**
     * True only when a config exists, no countdown is running and at least one check-in remains.
     */
    public boolean isCheckinAvailable() {
        return null != checkinInfo
                && checkinInfo.getCheckinCountdown() == 0
                && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Builds a broadcast line from six random lowercase letters, a three-digit number and an
     * amount picked by a random bucket. It shows the amount in orange, then schedules itself
     * again.
     */
    private void rollPrizeText() {
        Random random = new Random();
        String[] letters = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
        String randomLetter = "";
        for (int size = 0; size < 6; size++) {
            randomLetter += letters[(int) (Math.random() * letters.length)];
        }
        // nextInt(899) + 100 gives 100 to 998, always three digits, so the text before the amount
        // has a fixed length.
        int randomNumber = random.nextInt(899) + 100;
        // taskNumber runs from 0 to 99 and the first bound it does not exceed picks the amount: 10
        // gives "6", 20 gives "5.25", 65 gives "2.24" and 90 gives "1".
        int taskNumber = random.nextInt(100);
        String redPackage = "6";
        if (taskNumber <= 15) {
            redPackage = "6";
        } else if (taskNumber <= 23.75) {
            redPackage = "5.25";
        } else if (taskNumber <= 32.5) {
            redPackage = "4.12";
        } else if (taskNumber <= 41.25) {
            redPackage = "3.88";
        } else if (taskNumber <= 50) {
            redPackage = "2.16";
        } else if (taskNumber <= 61.25) {
            redPackage = "2.16";
        } else if (taskNumber <= 70) {
            redPackage = "2.24";
        } else if (taskNumber <= 80) {
            redPackage = "1.88";
        } else {
            redPackage = "1";
        }
        String mMessage = "趣友" + randomLetter + randomNumber + " 获得" + redPackage + "元红包";
        SpannableStringBuilder spannable = new SpannableStringBuilder(mMessage);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // Offset 14 is where the amount starts: two characters before the letters, six letters,
        // three digits and three characters of " 获得" add up to 14. An amount of "5.25" is coloured
        // over 14 to 18.
        spannable.setSpan(foregroundSpan, 14, 14 + redPackage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBroadcastContent.setText(spannable);
        showSecond = 2 + random.nextInt(4);
        if (toRollTxtRunnable != null) {
            mHandler.removeCallbacks(toRollTxtRunnable);
        }
        // Removes any pending roll before posting the next one 2 to 5 seconds later; onDestroy and
        // onCloseClick end the chain.
        mHandler.postDelayed(toRollTxtRunnable = () -> rollPrizeText(), showSecond * 1000);
    }

    /**
     * Runs five seconds after a bind unless a click removed it. It checks only the countdown: with
     * none running it takes the red-packet path, otherwise it just reports the event.
     */
    private void onAutoCheckin() {
        if (checkinInfo.getCheckinCountdown() == 0) {
            reportWindow(0, "红包签到点击");
            doCheckinPacket();
        } else {
            reportWindow(0, "赚取更多金币点击");
        }
    }

    private Runnable autoCheckinRunnable;

    /**
     * Redraws the whole popup from checkinInfo: feed ad, close button, day track, buttons,
     * countdown, then the auto check-in and a display event. It runs on each accepted config and
     * again when the countdown finishes.
     */
    private void bindCheckinInfo() {
        if (null == checkinInfo) {
            return;
        }
        AdManager2.loadFeedByCode(activityReference.get(), adContainer,
                "checkin_feed", null);
        // The close button shows only when getCheckinCloseAble is exactly 1.
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);
        updateCheckinDays(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdown();
        updateNormalButton();
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                mHandler.removeCallbacks(autoCheckinRunnable);
            }
            // Any earlier auto check-in is removed first, so repeated binds leave a single
            // five-second timer.
            mHandler.postDelayed(autoCheckinRunnable = () -> onAutoCheckin(), 5000);
        }
        reportWindow(0, "签到弹窗展示");
        AdCacheUtil.loadFeedDefault(activityReference.get(), checkinFeedCodeId);
    }

    private boolean displayRpBtn;

    private String getClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * The throttle key keeps repeated taps or the auto check-in from opening the reward flow more
     * than once within 2000 ms. llParent becomes INVISIBLE, not GONE, so the layout keeps its
     * size.
     */
    private void doCheckinPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> showRedPacketResult(), 2000);
        if (null != llParent) {
            llParent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Cancels the pending auto check-in so it cannot start a second red-packet flow, then starts
     * the flow when check-in is available and closes otherwise.
     */
    private void onRedPacketClick(View v) {
        if (isCheckinAvailable()) {
            if (autoCheckinRunnable != null) {
                mHandler.removeCallbacks(autoCheckinRunnable);
            }
            if (isCheckinAvailable()) {//签到真的有按钮
                reportWindow(0, "红包签到点击");
                doCheckinPacket();//点击红包
            } else {
                reportWindow(0, "赚取更多金币点击");
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Closes at once when the normal button is the main action and check-in is unavailable. In
     * every other case it cancels the auto check-in and posts a type-0 check-in.
     */
    private void onNormalCheckinClick() {
        if (!displayRpBtn && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            mHandler.removeCallbacks(autoCheckinRunnable);
        }
        // Writes true under "normal_red_package" in preferences before the request is sent.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportWindow(0, "普通签到点击");//普通签到点击统计
        AdCacheUtil.loadVideo(activityReference.get(), rewardedVideoCodeId);
        HttpRequest.newPost(ApiUrls.getV2Url(), "Home/Checkin")
                .putParam("checkinType", 0)//0普通签到
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null) {
                            int coins = result.optInt("coin");
                            // A missing "mutiple" object becomes empty, giving a multiple of 0 and
                            // an empty key for the doubling request.
                            JSONObject jsonObject = result.optJSONObject("mutiple");
                            if (jsonObject == null) {
                                jsonObject = new JSONObject();
                            }
                            int mutiple = jsonObject.optInt("mutiple");//倍数
                            String code = jsonObject.optString("key");//code
                            reportWindow(coins, "签到成功");
                            // The dialog's top button carries "double"; its callback passes the
                            // key and the coin count to handleDoubleReward.
                            RewardDialog.show(
                                    activityReference.get(), new RewardInfo()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coins)
                                            .setAdCode(checkinFeedCodeId)
                                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoinBalance(),
                                                    UserCenterManager.getInstance().getCashBalance()))
                                            .setTopButtonText("奖励翻倍")
                                            .setMultipleCount(mutiple)//设置翻倍倍数
                                            .setTopButtonData("double")
                                            .setTopCloseButton(true)
                                            .setNoCache(true),
                                    getClassName(), type -> {
                                        //普通签到-奖励翻倍
                                        handleDoubleReward(code, coins, type);
                                    });
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            // Success leaves the activity open with only the panel hidden; it is
                            // closed later through handleDoubleReward.
                            if (llParent != null) {
                                llParent.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastHelper.showMessage(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showMessage(CheckInActivity.this.getApplicationContext(),
                                TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                        finish();
                    }
                });
    }

    /**
     * Removes every pending callback before closing, so neither the auto check-in nor a broadcast
     * roll runs afterwards.
     */
    private void onCloseClick(View v) {
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        reportWindow(0, "关闭按钮点击");
        finish();
    }

    /**
     * Needs checkinInfo to be set. A coin count of 0 and an empty event name are left out of the
     * event, and windows_type reads "可签到" whenever the countdown is 0.
     */
    private void reportWindow(int mCoins, String checkin_event) {
        QfqStatistics event = QfqStatistics.create("checkinWindows").
                params("checkin_times", checkinInfo.getCheckinTimes()).
                params("continuous_checkin_days", checkinInfo.getCheckinKeepDays()).
                params("account_coins", UserCenterManager.getInstance().getCoinBalance()).
                params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (mCoins != 0) {
            event.params("checkin_goldearned_number", mCoins);
        }
        if (!QfqStringUtil.isStringEmpty(checkin_event)) {
            event.params("checkin_event", checkin_event);
        }
        event.send();
    }

    /**
     * Must run after setContentView. The three day arrays list day 1 to day 7 in order, which the
     * day-index loops rely on.
     */
    private void bindViews() {
        tvBroadcastContent = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);//关闭按钮
        dayCircleBgArrays = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        lottieViewArrays = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };
        dayGoldState = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        tvCheckInfo = findViewById(R.id.tv_check_in_info);//签到信息
        // Hidden until updateCountdown decides whether check-in is unavailable.
        tvCheckInfo.setVisibility(View.GONE);

        btnRedPacket = findViewById(R.id.btn_red_packet);
        btnNormal = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);//广告区域
        llParent = findViewById(R.id.ll_parent);//父类弹窗
    }

    //天天领取现金
    private void showRedPacketResult() {
        // Reads the config straight from UserCenterManager, not from checkinInfo, and does nothing
        // when it is null.
        CheckinConfig config = UserCenterManager.getInstance().getBillLiveData().getValue();
        if (config == null) return;
        AdCacheUtil.loadVideo(activityReference.get(), "checkin_RP_reward");
        // The video slot is preloaded first and requested two seconds later, after
        // VideoRewardActivity has started. onDestroy removes the request if it is still pending.
        mHandler.postDelayed(() -> requestRedPacketAd(), 2000);

        // A streak of 4 gives "最高5元" and a streak of 7 gives "最高15元". Any other streak uses the
        // coin entry at index keepDays, the next day's amount, so a streak of 2 with 50 coins at
        // index 2 gives "最高50金币". Without such an entry the text stays "最高1元".
        String redHint = "最高1元";
        int checkinKeepDays = config.getCheckinKeepDays();
        switch (checkinKeepDays) {
            case 4:
                redHint = "最高5元";
                break;
            case 7:
                redHint = "最高15元";
                break;
            default:
                int maxCoin = 0;
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > checkinKeepDays) {
                    maxCoin = config.getCheckinCoinList().get(checkinKeepDays);
                }
                if (maxCoin > 0) {
                    redHint = String.format("最高%d金币", maxCoin);
                }
                break;
        }
        Intent intent = new Intent(activityReference.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", redHint);
        startActivity(intent);
    }

    private void requestRedPacketAd() {
        AdManager2.loadVideoAd(activityReference.get(), new AdRequestBuilder()
                .setCodeId("checkin_RP_reward").setFlag(false), new VideoListener() {
            @Override
            public void onResponse(boolean isSuccess, String code) {
                // A finished video checks in with the returned code; a failed one closes the
                // popup.
                if (isSuccess) {
                    onCodeCheckin(code);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed slot when the video appears, ready for the reward dialog that
                // follows.
                AdCacheUtil.loadFeedDefault(activityReference.get(), checkinFeedCodeId);
            }
        });
    }

    /**
     * Posts a type-1 check-in. The dialog shows the coins from the response and the balances from
     * UserCenterManager, and the popup closes after every success, empty result or error.
     */
    private void onCodeCheckin(String code) {
        String codeId = "codeId:" + code;
        HttpRequest newRequest = HttpRequest.newPost(ApiUrls.getV2Url(), "Home/Checkin")
                .putParam("checkinType", 1);
        // The ad fields are added only for a non-empty code; an empty code still checks in with
        // type 1 alone.
        if (!TextUtils.isEmpty(code)) {
            newRequest.putParam("adcode", code);
            newRequest.putParam("adtype", 4);
            newRequest.putParam("tadc", AdUtils.getConfigValue(4));
        }
        newRequest.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    int coins = result.optInt("coin");
                    reportWindow(coins, "签到成功");
                    RewardDialog.show(
                            activityReference.get(), new RewardInfo()
                                    .setRewardCount(coins)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoinBalance(),
                                            UserCenterManager.getInstance().getCashBalance()))
                                    .setNoCache(true));
                } else {
                    ToastHelper.showMessage(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }

            @Override
            public void onError(String message) {
                ToastHelper.showMessage(CheckInActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }
        });
    }

    /**
     * codeId is the doubling key from the normal check-in, reward is the video slot, and
     * feedCodeId is the feed slot preloaded once the video shows.
     */
    private void requestCheckinAd(String codeId, String reward, String feedCodeId) {
        AdManager2.loadVideoAd(activityReference.get(), new AdRequestBuilder()
                .setCodeId(reward).setFlag(false), new VideoListener() {
            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (isSuccess) {
                    request2MultipleChargeData(codeId, feedCodeId);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeedDefault(activityReference.get(), feedCodeId);
            }
        });
    }

    /**
     * Zero enter and exit animations make the popup close without a transition, matching the
     * NO_ANIMATION flag used to open it.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 放大缩小
     */
    public static void animScaleIn(View view) {
        //组合一个动画 接着根据属性依次添加动画
        ScaleAnimation mScaleAnimation = new ScaleAnimation(1.0f,
                1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 动画持续时长（毫秒）
        mScaleAnimation.setDuration(500);
        // 动画结束之后保持动画结束时的状态
        mScaleAnimation.setFillAfter(true);
        // 定义重复样式，有两种RESTART表示每次都从头开始(从左向右)，REVERSE表示来回(从左到右,再从右到左)
        mScaleAnimation.setRepeatMode(Animation.REVERSE);
        // 定义动画重复的次数，-1表示一直重覆
        mScaleAnimation.setRepeatCount(Animation.INFINITE);

        // Alongside the scale from 1.0 to 1.1 about the centre, the alpha runs from 1.0 to 0.9;
        // each lasts 500 ms and reverses forever, so the view swells and dims, then returns, once
        // per second.
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.9f);
        aa.setDuration(500);
        aa.setRepeatCount(1);
        aa.setRepeatMode(Animation.REVERSE);
        aa.setRepeatCount(Animation.INFINITE);
        aa.setFillAfter(true);
        // AnimationSet(true) makes both children share the set's interpolator; fillAfter keeps the
        // last frame if the animation stops.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(mScaleAnimation);
        animationSet.addAnimation(aa);
        // A null view is skipped, so callers may pass views that were never found.
        if (view != null) view.startAnimation(animationSet);
    }

    /**
     * The status-bar colour is set before super.onCreate. bindViews must come before
     * rollPrizeText, which writes to tvBroadcastContent. The observer is attached last, after
     * isLatestData is read from the intent.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityReference = new WeakReference<>(this);
        bindViews();
        rollPrizeText();
        isForeground = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        // Without fresh data the manager is asked to act first, and onCheckinInfoChanged will skip
        // the first value it delivers.
        if (!isLatestData) {
            UserCenterManager.getInstance().startActivityForResult(null, 0);
        }
        // Tied to this activity's lifecycle; each accepted value reaches onCheckinInfoChanged and
        // then bindCheckinInfo.
        UserCenterManager.getInstance().getBillLiveData().observe(this, this::onCheckinInfoChanged);
    }

    /**
     * Stops the broadcast roll, the auto check-in, the delayed ad request and the countdown, then
     * clears isForeground so launch can open the popup again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isForeground = false;
    }


}
