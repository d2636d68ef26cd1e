/*
 * Runs the daily check-in dialog: it binds one view per day from the shared CheckinState and shows
 * a claim button that may count down from 3 and then claim on its own. Every claim, whether from
 * the countdown, a tap or onResume, goes through reloadVideo, which defers it while paused and
 * throttles it before handleCheckinClick runs. Double days go through requestCheckinReward, which
 * loads a feed ad and on success hands the ad code to showResult, while onCheckinResult takes the
 * result JSON, opens the next reward screen and closes this one. The fullscreenMode field set in
 * onMultipleReward picks the ad slot that later requests use. Only one countdownRunnable and one
 * CountDownTimer are kept, so each refresh cancels the previous one first.
 */
package app.checkin.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.newcomer.R;
import app.checkin.CheckInManager;
import app.core.newcomer.ui.base.RewardBaseActivity;

import org.json.JSONObject;

import app.checkin.CheckinState;

import ad.config.AdRequestBuilder;

import app.settings.FeedAdService;
import app.settings.SdkManager;

import events.AdEvents;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinActivity
    extends RewardBaseActivity
{

    // Counts down once per second, then triggers the automatic check-in
    private void tickCountdown(TextView countdownView)
    {
        // Reads the count before any decrement. With countdownSeconds set to 3 by
        // updateCheckinView, the label shows 3, 2 and 1 one second apart; on the fourth run
        // seconds is 0, so the code falls through, shows 0 and claims.
        int seconds = countdownSeconds;
        if (seconds > 0)
        {
            // If finished is set while seconds remain, the loop stops early but still falls
            // through to the claim below, with the current count shown.
            if (!finished)
            {
                countdownView.setText(String.format("\u9886\u53d6(%ds)", seconds));
                countdownSeconds = countdownSeconds - 1;
                trackEvent("ufnb", true, -3559377676113561528L, 0.618866615290403D);
                // Reposts the countdownRunnable field itself, so reloadVideo and updateCheckinView
                // can cancel the pending tick with removeCallbacks.
                handler.postDelayed(countdownRunnable, 1000L);
                return;
            }
        }
        if (seconds < 0)
        {
            seconds = 0;
        }
        countdownView.setText(String.format("\u9886\u53d6(%ds)", seconds));
        trackStep(-253336681, 4119820968120089822L, 6285062344466975772L);
        // auto is true here, so reloadVideo keeps the claim as pendingReload if the screen is
        // paused instead of dropping it.
        reloadVideo(true);
    }

    /**
     * Claims today's reward. auto is true when reached from the countdown or onResume and
     * false from a tap; it only picks the hint text. With no check-in left, the tap goes to the
     * earn-more flow and closes this screen.
     */
    private void handleCheckinClick(boolean auto)
    {
        if (checkinState.canCheckIn())
        {
            trackStep(-799481270, 4889526067005276217L, 7560808653077657456L);
            String event;
            if (checkinState.isDouble)
            {
                int coins = 0;
                if (auto) {
                    event = new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7"));
                } else {
                    event = "\u7ffb\u500d\u7b7e\u5230\u70b9\u51fb";
                }
                showHint(coins, event);
                // Double days claim through the feed ad in requestCheckinReward, and ordinary days
                // go to requestNormalReward.
                requestCheckinReward();
            }
            else
            {
                trackEvent("hqyhhpob", false, 5919133244377907847L, 0.3688674044356627D);
                int coins = 0;
                if (auto) {
                    event = new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7"));
                } else {
                    event = "\u666e\u901a\u7b7e\u5230\u70b9\u51fb";
                }
                showHint(coins, event);
                requestNormalReward();
            }
        }
        else
        {
            trackStep(-1374379774, 151467301017451572L, -7350947632021961196L);
            showHint(0, "\u8d5a\u53d6\u66f4\u591a\u91d1\u5e01\u70b9\u51fb");
            onEarnMore();
            finish();
        }
        trackEvent("iyhyk", true, -5898819107763100369L, 0.5897612284178112D);
    }

    private void updateCheckinView()
    {
        TextView countdownView = (TextView)findViewById(R.id.tv_countdown);
        if (checkinState.canCheckIn())
        {
            trackTime(1949127319863745976L);
            // Cancels any queued tick before countdownRunnable is replaced below. Without this, a
            // second call, such as the one from the day timer's onFinish, would leave two
            // runnables posting ticks that share countdownSeconds.
            Runnable queued = countdownRunnable;
            if (queued != null) {
                handler.removeCallbacks(queued);
            }
            if (checkinState.isDouble) {
                // The video icon only appears on double days.
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkinState.hasCountdown)
            {
                // Resets to 3 on each refresh, so a refresh during a countdown starts it over from
                // 3.
                countdownSeconds = 3;
                trackTime(-4123182133639828710L);
                // The lambda captures this countdownView, so every tick writes to the same label.
                countdownRunnable = () -> tickCountdown(countdownView);
                handler.post(countdownRunnable);
            }
            else
            {
                trackStep(-471765914, -8181877938572793982L, 3044630037181790959L);
                countdownView.setText("\u9886\u53d6");
            }
        }
        else
        {
            // With no check-in left the label switches to the earn-more text, and a tap then takes
            // handleCheckinClick into its earn-more branch.
            countdownView.setText("\u8d5a\u53d6\u66f4\u591a\u91d1\u5e01");
        }
        trackStep(-1916547440, -7445912423137375838L, 2179662170091695996L);
    }

    public static void start(Activity activity, boolean isLatestData)
    {
        // launching is a static guard; while it is set, the call returns without opening another
        // dialog.
        if (launching) {
            return;
        }
        trackStep(-1874873644, 9147480392508393974L, -8715415179614119049L);
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        // The dialog opens without the window transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        trackStep(8610870, 7955515505094472811L, 8468042494998343225L);
    }

    private void requestCheckinReward()
    {
        trackStep(-240143705, 4438580961936304757L, 5590498448455221677L);
        // Already rewarded today: no ad is loaded, and the result is shown with an empty ad code.
        if (checkinState.isRewardedToday())
        {
            // The result-feed video only plays when the ad rule has ignoreCheckinResultFeed off.
            if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
                SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_result_feed");
            }
            trackEvent("yev", false, -500816978735618399L, 0.8416144929652225D);
            showResult(false, false, "");
        }
        else
        {
            FeedAdService feedAdService = SdkManager.getFeedAdService();
            // fullscreenMode goes to markPending and also picks the slot id passed to setMessage,
            // so both follow the last choice made in onMultipleReward.
            AdRequestBuilder requestBuilder = new AdRequestBuilder(activityRef.get()).markPending(fullscreenMode);
            trackTime(5281091876152023958L);
            feedAdService.loadFeedList(requestBuilder.setMessage(fullscreenMode ? fullscreenSlotId() : rewardSlotId()), new AdEvents.AdEventCallback()
            {

                public static boolean shouldShow(boolean paramAnonymousBoolean, int paramAnonymousInt)
                {
                    return true;
                }

                public static float scaleFactor(String paramAnonymousString, boolean paramAnonymousBoolean)
                {
                    return 0.774693F;
                }

                @Override
                public void onResponse(boolean success, String adCode)
                {
                    if (success)
                    {
                        // fullscreenMode is read when the response arrives, not when the request
                        // was made.
                        showResult(false, fullscreenMode, adCode);
                    }
                    else
                    {
                        // A failed load sends the user to the earn-more flow and closes the dialog
                        // instead of showing a result.
                        onEarnMore();
                        scaleFactor("oulahm", false);
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String adCode)
                {
                    // Same ignoreCheckinResultFeed rule as the already-rewarded branch above.
                    if (!CheckInManager.getInstance().getAdRule().ignoreCheckinResultFeed)
                    {
                        shouldShow(false, 398115592);
                        SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_result_feed");
                    }
                }

                @Override
                public void onAdVideoBarClick()
                {
                    // These three callbacks pass straight to the interface's default methods.
                    AdEvents.AdEventCallback.super.onAdVideoBarClick();
                }

                @Override
                public void onRewardVerify()
                {
                    AdEvents.AdEventCallback.super.onRewardVerify();
                }

                @Override
                public void onVideoSkip()
                {
                    AdEvents.AdEventCallback.super.onVideoSkip();
                }
            });
        }
        trackEvent("aqi", false, 2937911675043051172L, 0.14871714677976589D);
    }

    private void onActionClick()
    {
        // Taps claim with auto false, so a tap made while the screen is paused is dropped rather
        // than kept for onResume.
        reloadVideo(false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        trackEvent("fxhpr", false, -592726090693736537L, 0.5415115990374898D);
        if (!paused)
        {
            // Replays a claim that reloadVideo kept as pendingReload while the screen was paused;
            // it runs again with auto true.
            if (pendingReload)
            {
                reloadVideo(true);
            }
        }
        trackTime(-3512520800624610543L);
    }

    @Override
    public void initViews()
    {
        // Wires the action button before the first updateCheckinView, so both the countdown and
        // taps can reach reloadVideo.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClick());
        trackStep(-387779945, 5799734842556479212L, 8370229794609789511L);
        updateCheckinView();
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onCheckinResult(boolean isRpFlag, JSONObject json)
    {
        // coin is read from the top level before json is rebound to the nested object below.
        int coins = json.optInt("coin");
        String extra;
        if (isRpFlag)
        {
            trackTime(2834125213084283574L);
            // From here json is the nested "mutiple" object, or null when it is absent, in which
            // case multiple is 0 and extra is empty. For example,
            // {"coin":100,"mutiple":{"mutiple":3,"key":"k"}} opens the multiple-reward screen with
            // 100, 3 and "k".
            json = json.optJSONObject("mutiple");
            int multiple;
            if (json != null) {
                multiple = json.optInt("mutiple");
            } else {
                multiple = 0;
            }
            if (json != null) {
                extra = json.optString("key");
            } else {
                extra = "";
            }
            CheckinMultipleRewardActivity.start(activityRef.get(), coins, multiple, extra);
            trackTime(-8579714011672970877L);
        }
        else
        {
            // Without the flag only the coin count goes on, as a string: a coin of 100 passes
            // "100".
            extra = String.valueOf(coins);
            RewardCountdownActivity.startWithReward(activityRef.get(), extra);
        }
        trackTime(-8886610483016655431L);
        // Both branches close this dialog after starting the next screen.
        finish();
    }

    private String rewardSlotId()
    {
        // This id and the fullscreen one below are shared by onMultipleReward and
        // requestCheckinReward, so the video shown and the later ad request use the matching slot.
        return "checkin_multiple_reward";
    }

    private String fullscreenSlotId()
    {
        return "checkin_multiple_fullscreen";
    }

    @Override
    public void onMultipleReward()
    {
        // On a double day not yet rewarded, fullscreenMode is stored here; it decides the video
        // type shown now and the slot requestCheckinReward uses later. On a double day already
        // rewarded, nothing happens.
        if (checkinState.isDouble)
        {
            if (!checkinState.isRewardedToday())
            {
                fullscreenMode = checkinState.isFullscreenMode();
                trackTime(8937424539137082695L);
                if (fullscreenMode) {
                    SdkManager.getVideoService().showFullscreen(activityRef.get(), fullscreenSlotId());
                } else {
                    SdkManager.getVideoService().showReward(activityRef.get(), rewardSlotId());
                }
            }
        }
        else
        {
            // Ordinary days show only the multiple feed, and only if the ad rule allows it.
            trackStep(-742570266, 2531549587093298232L, -3143644914431381411L);
            // The multiple-feed video only plays when the ad rule has ignoreCheckinMultipleFeed off.
            if (!CheckInManager.getInstance().getAdRule().ignoreCheckinMultipleFeed) {
                SdkManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void bindDayView(int day, int coins)
    {
        // day is the 1-based day number and must lie between 1 and dayViews.length.
        // coins is the coin count shown on ordinary days.
        View dayView = dayViews[(day - 1)];
        TextView titleView = (TextView)dayView.findViewById(R.id.tv_day_title);
        trackEvent("fetpbpjfhc", true, 5071464405154284253L, 0.5062357494673942D);
        final TextView descView = (TextView)dayView.findViewById(R.id.tv_day_desc);
        CheckinState state = checkinState;
        // The current day gets one of two looks: claimed when remainCount is 0 or less, otherwise
        // claimable, with either a live wait timer or the remaining-count title.
        if (day == state.currentDay)
        {
            int remainCount = state.remainCount;
            if (remainCount <= 0)
            {
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                String title = "\u5df2\u9886\u53d6";
                // A pending wait on a used-up day swaps the default title for the alternative one.
                if (checkinState.countdownMillis > 0L) {
                    title = "\u660e\u65e5\u518d\u6765\u5427";
                }
                titleView.setText(title);
                titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                trackStep(1910006785, 3591416650180987016L, 3002940292853487121L);
                descView.setTextColor(Color.parseColor("#FFE63214"));
            }
            else
            {
                if (state.countdownMillis > 0L)
                {
                    // Only one timer runs: the previous one is cancelled before the new one
                    // replaces the timer field, so rebinding never leaves two timers writing the
                    // title.
                    CountDownTimer runningTimer = timer;
                    if (runningTimer != null) {
                        runningTimer.cancel();
                    }
                    // Shows the time left until the next check-in, then refreshes the view
                    CountDownTimer nextTimer = new CountDownTimer(checkinState.countdownMillis * 1000L + 300L, 1000L)
                    {
                        @Override
                        public void onFinish()
                        {
                            // Zeroing countdownMillis marks the wait as over in the shared state.
                            // The title is then set directly, and updateCheckinView refreshes the
                            // claim button, which may start the 3-second countdown.
                            checkinState.countdownMillis = 0L;
                            finishStep(-1350349148, "vrupdnj", -6068331652119059151L, -4782468022067595296L);
                            titleView.setText(String.format("\u53ef\u9886%d\u6b21", checkinState.remainCount));
                            updateCheckinView();
                        }

                        @Override
                        public void onTick(long millisUntilFinished)
                        {
                            // countdownMillis is multiplied by 1000 above, so it counts seconds:
                            // 60 gives a 60 300 ms timer, and the extra 300 ms keeps the first
                            // tick's whole-second division at 60. The cast applies to
                            // millisUntilFinished before the division.
                            titleView.setText("\u8ddd:" + formatRemain((int)millisUntilFinished / 1000));
                            tickStep(false, -8313095370268284376L, 0.46238977F);
                        }

                        public static void tickStep(boolean paramBoolean, long paramLong, float paramFloat) {}

                        public static void resetStep() {}

                        public static long finishStep(int paramInt, String paramString, long paramLong1, long paramLong2)
                        {
                            return -3823678644761773154L;
                        }
                    };
                    trackStep(-305791628, -5059082486546388286L, 2515022448316369103L);
                    // start returns the timer itself, so the field holds the running instance for
                    // the next cancel.
                    timer = nextTimer.start();
                }
                else
                {
                    titleView.setText(String.format("\u53ef\u9886%d\u6b21", remainCount));
                }
                // Days 3 and 7 get no rotating shine.
                if ((day != 3) && (day != 7))
                {
                    trackTime(-5831273482588884468L);
                    ImageView shineView = (ImageView)dayView.findViewById(R.id.iv_day_state_shine);
                    shineView.setVisibility(View.VISIBLE);
                    // Starts the rotation only once; a rebind while it spins leaves the running
                    // animation alone.
                    if (shineView.getAnimation() == null)
                    {
                        // Pivots at the view's centre. It makes one turn per 2 s and repeats
                        // forever.
                        RotateAnimation rotation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        rotation.setInterpolator(new LinearInterpolator());
                        trackStep(232971085, -3981348628697288402L, -489211811253865597L);
                        rotation.setDuration(2000L);
                        rotation.setRepeatCount(Animation.INFINITE);
                        shineView.startAnimation(rotation);
                    }
                }
                trackEvent("pyij", true, -3122342165969305201L, 0.9465057682277257D);
                titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                descView.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        }
        else
        {
            trackEvent("nbtvr", false, 8263595718150980862L, 0.833898006563304D);
            // Earlier days are dimmed to 30% alpha and marked claimed, and later days show their
            // day number.
            if (day < checkinState.currentDay)
            {
                titleView.setText("\u5df2\u9886\u53d6");
                titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                descView.setTextColor(Color.parseColor("#FFE63214"));
                trackEvent("lhbhmqvkn", true, 1088857677390984239L, 0.1933336432358166D);
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                dayView.setAlpha(0.3F);
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            }
            else
            {
                trackTime(6568912957475097832L);
                titleView.setText(String.format("\u7b2c%d\u5929", day));
                titleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                descView.setTextColor(Color.parseColor("#FFE63214"));
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        trackStep(-1714679549, -7801142030037955549L, -7844831047309643967L);
        ImageView stateView = (ImageView)dayView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed text instead of coins.
        if (day != 3)
        {
            if (day != 7)
            {
                stateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                // Only these days use coins; days 3 and 7 ignore it.
                descView.setText(String.format("\u91d1\u5e01x%d", coins));
            }
            else
            {
                stateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                descView.setText("\u0031\u0035\u5143");
                trackTime(7545160706286425589L);
            }
        }
        else
        {
            stateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            descView.setText("\u6700\u9ad85\u5143");
            trackEvent("fkfrfss", false, 4911673486472672688L, 0.805604460620543D);
        }
        trackEvent("pfkopyov", false, 4913009076214030741L, 0.7926943549339706D);
    }

    public synchronized void reloadVideo(boolean auto)
    {
        // Cancels any queued countdown tick first, so a tap during the countdown ends it.
        Runnable queued = countdownRunnable;
        if (queued != null) {
            handler.removeCallbacks(queued);
        }
        trackTime(-3555062630422399536L);
        // While paused, only auto claims are remembered; a paused tap is lost.
        if (paused)
        {
            // Remember the request and retry it in onResume
            if (auto) {
                pendingReload = true;
            }
        }
        else
        {
            trackEvent("igo", true, -8242214300694000784L, 0.8514792992468877D);
            // pendingReload is cleared before the throttled call, so onResume does not replay a
            // claim that has already been made.
            pendingReload = false;
            String throttleKey = "load_video_4_newcomer_checkin";
            // Every claim, whether from the countdown, a tap or onResume, goes through
            // QfqFunctionUtil.throttle under this one fixed key with a 3000 ms window.
            QfqFunctionUtil.throttle(throttleKey, () -> handleCheckinClick(auto), 3000L);
        }
    }

    public static float trackStep(int paramInt, long paramLong1, long paramLong2)
    {
        return 0.6314452F;
    }

    public static boolean trackEvent(String paramString, boolean paramBoolean, long paramLong, double paramDouble)
    {
        return false;
    }

    public static long trackTime(long paramLong)
    {
        return 4315159597523314412L;
    }
}
