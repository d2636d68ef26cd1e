/*
 * Runs a timed check-in flow as one process-wide instance. initFlow stores the calling Activity
 * and flow type, fetches the check-in setting from the server and picks a feed to show from the
 * returned state; that setting is cached in a LiveData which the other entry points read back
 * through getSettingData. Two deadlines on the elapsedRealtime clock, one for the newcomer task
 * and one for the check-in, are polled by reused Runnables posted on one Handler in steps of at
 * most 20 seconds, and they act only while the app is in the foreground. A process lifecycle
 * observer re-posts or fires pending deadlines when the app comes to the foreground and removes
 * the posted Runnables when it goes to the background. The Handler is created in initFlow, and
 * startTask posts only while the stored Activity is alive.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.checkin.reward.CheckinActivity;
import app.checkin.reward.NewcomerRewardDialog;
import app.checkin.dialog.CheckInDialog;

import org.json.JSONObject;

import app.util2.DateUtil;
import app.util2.ToastHelper;
import app.util2.ApiRequest;
import app.util2.FileUtils;

import callback.HashUtils;

import app.settings.SdkManager;
import app.settings.ApiService;

import config.FeedConfig;

import app.checkin.CheckinState;

import app.withdraw.WithdrawManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到管理器
 */
public class CheckInManager {
    private final String tag = getClass().getSimpleName();
    /**
     * Created eagerly; the private constructor makes getInstance the only way to reach it.
     */
    private static CheckInManager instance = new CheckInManager();

    /**
     * Holds NEWCOMER or CHECK_IN as set by initFlow; isNewcomerType treats any other value,
     * including the default 0, as newcomer.
     */
    private short checkInType;
    /**
     * The last Activity passed to initFlow, used by tryCheckIn, showCheckIn and the liveness check
     * in startTask.
     */
    private Activity activity;
    /**
     * Built with the no-argument constructor in initFlow, so it is bound to the looper of the
     * thread that first runs initFlow.
     */
    private Handler handler;
    /**
     * 600000 ms base interval: the newcomer delay, the minimum check-in reschedule interval, and
     * divided by three (200000 ms) after a reward feed.
     */
    private long checkInInterval = 10 * 60 * 1000;//10分钟
    /**
     * Set by pauseNewcomerTask and consumed by checkAndShow, which restarts the newcomer timer.
     */
    private boolean pendingNewcomer;
    private FeedConfig adRule;

    /**
     * Holds the last successfully parsed setting; it stays null until the first success, and
     * failed fetches leave it unchanged.
     */
    private MutableLiveData<CheckinState> settingLiveData = new MutableLiveData<>();
    /**
     * Registered at most once; cancelAll clears it so the next registerLifecycleObserver adds a
     * new one.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Zero means no check-in timer is armed; checkAndShow returns early while it is nonzero.
     */
    private long checkInDeadline; //签到定时任务的截止时刻
    private long newcomerDeadline;//初始任务截止时刻
    /**
     * True from showRewardAd until the withdraw list callback, blocking a second reward flow in
     * onResumeCheck and handleSettingResult.
     */
    private boolean requesting;//已发起领取奖励流程

    private CheckInManager() {
    }

    public static CheckInManager getInstance() {
        return instance;
    }

    /**
     * 开启初始任务定时
     */
    public void scheduleNewcomer() {
        // Uses elapsedRealtime, so changing the wall clock does not move the deadline.
        newcomerDeadline = SystemClock.elapsedRealtime() + checkInInterval;
        startTask(newcomerDeadline, getNewcomerRunnable());
    }

    private Runnable newcomerRunnable;

    /**
     * The same instance is kept so removeCallbacks can find copies posted earlier.
     */
    private Runnable getNewcomerRunnable() {
        if (newcomerRunnable == null) {
            newcomerRunnable = this::checkNewcomerTask;
        }
        return newcomerRunnable;
    }

    //检查初始任务
    private void checkNewcomerTask() {
        long time = newcomerDeadline - SystemClock.elapsedRealtime();
        String message = "NewcomerTask" + DateUtil.formatDuration(time / 1000L);

        // At or past the deadline the task fires once and is not re-posted; if the app is in the
        // background, nothing happens here and onForeground handles the expiry later.
        if (time <= 0) {
            if (AppUtils.isAppForeground()) {
                getInstance().showNewcomerPage();
            }
        } else {
            // Re-polls in capped steps, e.g. 65 s left gives posts of 20, 20, 20 and 5 seconds
            // before the deadline check passes.
            handler.postDelayed(newcomerRunnable, clampDelay(time));
        }
    }

    private Runnable checkInRunnable;

    private Runnable getCheckInRunnable() {
        if (checkInRunnable == null) {
            checkInRunnable = this::checkInTaskTick;
        }
        return checkInRunnable;
    }

    //定时检查签到
    private void checkInTaskTick() {
        long time = checkInDeadline - SystemClock.elapsedRealtime();

        String message = "checkInTask" + DateUtil.formatDuration(time / 1000L);

        // Same polling as the newcomer task, but on expiry it opens the check-in page through
        // tryCheckIn.
        if (time <= 0) {
            if (AppUtils.isAppForeground()) {
                getInstance().tryCheckIn();
            }
        } else {
            handler.postDelayed(checkInRunnable, clampDelay(time));
        }
    }

    /*限制最大延时时长*/
    private long clampDelay(long time) {
        // Caps a delay at 20000 ms; zero or negative values pass through unchanged, and the
        // Handler then runs the task as soon as it can.
        long delayMillis = time;
        if (delayMillis > 20000){
            delayMillis = 20000;
        }

        return delayMillis;
    }

    public FeedConfig getAdRule() {
        // Loaded once from the asset, using the application context when no Activity is stored; a
        // failed parse falls back to a default FeedConfig, so callers never get null.
        if (adRule == null) {
            String jsonRule = FileUtils.readAssetText(activity == null ? Utils.getApp(): activity, "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(jsonRule, FeedConfig.class);
            if (adRule == null) {
                adRule = new FeedConfig();
            }
        }
        return adRule;
    }

    //停止初始任务，签到流程结束后重新开始
    private void pauseNewcomerTask() {
        // Acts only while the newcomer timer is armed. Zeroing the deadline also makes
        // handleSettingResult treat the newcomer task as already due.
        if (newcomerDeadline > 0) {
            //标记待重新开始初始任务
            pendingNewcomer = true;
            //不再执行初始任务
            newcomerDeadline = 0;
            removeCallbacks(getNewcomerRunnable());
        }
    }

    /**
     * Null guards are needed because the Handler exists only after initFlow has created it.
     */
    private void removeCallbacks(Runnable runnable) {
        // Callbacks are removed whether or not the activity is still alive.
        if (runnable != null) {
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Deadlines and the cached setting are left as they are; only the observer and the posted
     * Runnables are removed.
     */
    public void cancelAll() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        removeCallbacks(getCheckInRunnable());
        removeCallbacks(getNewcomerRunnable());
    }

    //初始任务
    public void startNewcomer(Activity ctx) {
        initFlow(ctx, NEWCOMER);
    }

    //看广告任务
    public void startCheckIn(Activity ctx) {
        initFlow(ctx, CHECK_IN);
    }

    private void initFlow(Activity ctx, short type) {
        this.checkInType = type;

        activity = ctx;

        // When the session is unavailable, the type and Activity are still stored, but no Handler
        // is created and nothing is fetched.
        if (!SdkManager.getSessionService().isAvailable()) {
            return;
        }
        if (handler == null) {
            handler = new Handler();
        }
        // A null state (failed fetch) shows nothing. An open check-in shows the np feed unless
        // ignoreNpNewfeed is set; otherwise a supported setting with countdown > 0 shows the
        // checkin feed unless ignoreCheckinNewfeed is set. The remote isNativefeed flag picks the
        // native placement, and a false or missing flag picks newfeed.
        fetchCheckInSetting(state -> {
            if (state != null) {
                if (state.isCheckInOpen()) {
                    if (!getInstance().getAdRule().ignoreNpNewfeed) {
                        SdkManager.getConfigService().fetchConfig(object -> {
                            if (object != null && object.optBoolean("isNativefeed")) {
                                SdkManager.getVideoService().showFeed(ctx, "np_nativefeed");
                            }else {
                                SdkManager.getVideoService().showFeed(ctx, "np_newfeed");
                            }
                        });
                    }
                } else {
                    // 非签到中,展示 checkin_newfeed
                    if (state.supported && state.countdown > 0 && !getInstance().getAdRule().ignoreCheckinNewfeed) {
                        SdkManager.getConfigService().fetchConfig(object -> {
                            if (object != null && object.optBoolean("isNativefeed")) {
                                SdkManager.getVideoService().showFeed(ctx, "checkin_nativiefeed");
                            }else {
                                SdkManager.getVideoService().showFeed(ctx, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * The callback gets null when the session is unavailable or the request fails, and otherwise
     * the parsed state, which is null if parsing fails.
     */
    public void fetchCheckInSetting(HashUtils callback) {
        if (!SdkManager.getSessionService().isAvailable()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        ApiRequest.newAsyncWith(SdkManager.getInterstitialService().getBaseUrl(), "Home/GetCheckinSetting")
                .execute(new ApiService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        CheckinState state = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckinState.class);
                        if (state != null) {
                            // setValue is allowed only on the main thread; postValue applies
                            // later, so a getSettingData call made before then still returns the
                            // previous state.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                settingLiveData.setValue(state);
                            } else {
                                settingLiveData.postValue(state);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(state);
                        }
                    }
                });
    }

    /**
     * Reads only the cached setting and makes no request. A pending reward starts the reward flow
     * and pauses the newcomer timer; in every other case checkAndShow runs.
     */
    public void onResumeCheck(Activity ctx) {
        CheckinState state = getSettingData();
        if (!requesting && state != null && state.showReward) {
            showRewardAd(ctx);
            pauseNewcomerTask();
        } else {
            checkAndShow(ctx, state != null && state.rewardEnabled);
        }
    }

    /**
     * Branches are tried in order: open check-in with the newcomer task due opens the newcomer
     * page; then a pending reward; then closed and unsupported cancels everything; otherwise the
     * check-in is scheduled. The callback receives the state in every case, including null.
     */
    private void handleSettingResult(Activity activity, HashUtils callback, CheckinState state) {
        if (state != null) {
            //签到中且初始任务已到期, 弹出初始任务页面
            if (state.isCheckInOpen() && (newcomerDeadline == 0 || SystemClock.elapsedRealtime() >= newcomerDeadline)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (state.showReward && !requesting) {
                showRewardAd(activity);
            } else if (!state.isCheckInOpen() && !state.supported) {
                //不支持签到
                cancelAll();
            } else {
                //展示签到(第一次)
                if (!showFirstTimeCheckIn(state.isCheckInOpen(), state.rewardEnabled)
                        && state.supported && state.canPopup
                        && (checkInDeadline == 0 || SystemClock.elapsedRealtime() >= checkInDeadline)) {
                    //展示签到(定时)
                    if (state.countdown > 0) {
                        // Reached only if showFirstTimeCheckIn returned false (its check runs
                        // first and can set its flag and cancel everything), popups are allowed,
                        // and no check-in deadline is still pending.
                        boolean countdownAd = state.countdownSeconds > 0;
                        if (countdownAd) {
                            //倒计时结束后自动弹出签到
                            String message = String.format("%d秒后自动打开签到弹窗", Long.valueOf(state.countdownSeconds));
                            // For example, countdownSeconds 30 sets a deadline 30000 ms ahead,
                            // polled as a 20 s step and then a 10 s step.
                            checkInDeadline = SystemClock.elapsedRealtime() + state.countdownSeconds * 1000L;
                            startTask(checkInDeadline, getCheckInRunnable());
                        } else {
                            // Without a countdown, the page opens at once: the dialog for the
                            // newcomer type, the activity otherwise.
                            if (isNewcomerType()) {
                                CheckInDialog.launch(activity, true);
                            } else {
                                CheckinActivity.start(activity, true);
                            }
                        }
                    } else {
                        // With countdown <= 0, the next check is timed by scheduleCheckIn.
                        scheduleCheckIn();
                    }
                }
            }
        }
        if (callback != null) {
            callback.onResult(state);
        }
    }

    //跳过初始任务, 注册前后台监听并拉取签到设置
    public void showCheckIn(HashUtils callback) {
        // Zeroing the deadline stops the newcomer branch in onForeground and lets
        // handleSettingResult open the newcomer page. The Activity stored by initFlow is used.
        newcomerDeadline = 0;
        registerLifecycleObserver(activity, callback);
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 判断是否首次弹框, 首次只记录标记并取消定时任务
     */
    private boolean showFirstTimeCheckIn(boolean isCheckInOpen, boolean isRewardEnabled) {
        // decodeInt returns 0 for a missing key, so only the first closed-but-reward-enabled state
        // stores 1, cancels the observer and timers, and returns true so the caller shows nothing;
        // every later call returns false.
        if (!isCheckInOpen && isRewardEnabled
                && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {

            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            cancelAll();
            return true;
        }
        return false;
    }

    /**
     * 检查签到资格并展示签到或信息流, 否则安排下一次签到检查
     */
    public void checkAndShow(Activity ctx, boolean isRewardEnabled) {
        CheckinState state = getSettingData();
        // A nonzero deadline means a timer is already armed, so the method returns without
        // rescheduling or restarting the newcomer task.
        if (checkInDeadline != 0) {
            return;
        }
        if (state == null || !state.supported) {//不支持签到
            return;
        }

        if (showFirstTimeCheckIn(state.isCheckInOpen(), state.rewardEnabled)) return;

        checkInDeadline = 0;
        // Clears any posted tick before a new one is armed below.
        removeCallbacks(getCheckInRunnable());

        // A non-feed state only schedules the next check. A feed state shows the checkin feed and
        // re-arms after 200000 ms when rewards are enabled; otherwise it opens the check-in page
        // without the auto flag.
        boolean isShowingFeed = state.isNewcomerFeed();
        if (!isShowingFeed) {
            scheduleCheckIn();
        } else {

            if (isRewardEnabled) {

                SdkManager.getConfigService().fetchConfig(object -> {
                    if (object != null && object.optBoolean("isNativefeed")) {
                        SdkManager.getVideoService().showFeed(ctx, "checkin_nativiefeed");
                    }else {
                        SdkManager.getVideoService().showFeed(ctx, "checkin_newfeed");
                    }
                });

                checkInDeadline = SystemClock.elapsedRealtime() + checkInInterval / 3;
                startTask(checkInDeadline, getCheckInRunnable());
            } else if (isNewcomerType()) {
                CheckInDialog.launch(ctx, false);
            } else {
                CheckinActivity.start(ctx, false);
            }

        }
        // Reached only when none of the early returns above fired.
        if (pendingNewcomer) {
            //重新开始初始任务
            pendingNewcomer = false;
            scheduleNewcomer();
        }
    }

    //按签到设置安排下一次签到检查
    public void scheduleCheckIn() {

        // interval is max(countdownSeconds * 1000, 600000); e.g. countdownSeconds 120 gives
        // 120000, which is raised to 600000.
        CheckinState state = getSettingData();

        removeCallbacks(getCheckInRunnable());
        checkInDeadline = 0;

        if (state != null && state.canPopup) {
            long interval = state.countdownSeconds * 1000L;
            if (interval < checkInInterval) {
                interval = checkInInterval;
            }

            // With two hours left in the day, dayLeft 7200000 beats 600000 and becomes the delay.
            // When dayCount >= 7 and there is no countdown, no branch runs and the deadline stays
            // 0.
            if (state.dayCount < 7 && state.countdown <= 0) {
                //等到当天结束, 至少间隔 interval
                long dayLeft = DateUtil.getTodayEndMillis() - System.currentTimeMillis(); //当天剩余毫秒

                long plus = (dayLeft > interval) ? dayLeft : interval;
                checkInDeadline = SystemClock.elapsedRealtime() + plus;//延时截至点
                startTask(checkInDeadline, getCheckInRunnable());
            } else if (state.countdown > 0) {
                checkInDeadline = SystemClock.elapsedRealtime() + interval;//延时截至点
                startTask(checkInDeadline, getCheckInRunnable());
            }
        }
    }

    /**
     * 置入延时任务
     *
     * @param time     时刻
     * @param runnable 任务
     */
    private void startTask(long time, Runnable runnable) {
        // The caller keeps its deadline even when nothing is posted here, so onForeground can
        // re-arm it later.
        if (!isActivityGone() && runnable != null) {
            long delayMillis = time - SystemClock.elapsedRealtime();
            String msg = "startTask: time:" + DateUtil.formatDuration(delayMillis / 1000L);

            handler.postDelayed(runnable, clampDelay(delayMillis));
        }
    }


    //初始任务到期, 展示签到
    public void showNewcomerPage() {
        showCheckIn(null);
    }

    public boolean isNewcomerType() {
        // CHECK_IN selects the check-in activity; every other value selects the newcomer dialog.
        return checkInType != CHECK_IN;
    }

    public CheckinState getSettingData() {
        return settingLiveData.getValue();
    }

    private static final short CHECK_IN = 2;
    private static final short NEWCOMER = 1;

    public void tryCheckIn() {
        // Clearing the deadline first lets checkAndShow arm a new timer later.
        checkInDeadline = 0;

        CheckinState state = getSettingData();
        // A null state counts as supported and opens the page.
        if (state != null && !state.supported) {
            ToastHelper.showCenteredToast("暂不支持签到功能");
        } else {
            //进入签到页面(初始任务)
            if (isNewcomerType()) {
                CheckInDialog.launch(activity, false);
            } else {
                //进入签到页面(签到看广告)
                CheckinActivity.start(activity, false);
            }
        }
    }

    /**
     * The reward outcome passed to the callback is ignored; the state is checked again from the
     * cached setting once the list has loaded.
     */
    public void showRewardAd(Activity ctx) {
        //标记奖励流程已发起
        requesting = true;
        WithdrawManager.getInstance().loadWithdrawList(ctx ,(success, i, s) -> {
            onCheckInCallback(ctx, success, i, s);
        });

    }

    private void onCheckInCallback(Activity ctx, boolean success, int i, String s) {
        // Cleared before checkAndShow so a later resume can start the reward flow again.
        requesting = false;
        checkAndShow(ctx, getInstance().getSettingData() != null && getInstance().getSettingData().rewardEnabled);
    }


    public void registerLifecycleObserver(Activity ctx, HashUtils callback) {
        if (!SdkManager.getSessionService().isAvailable()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Repeated calls add no second observer, but they still fetch the setting and route it
        // through handleSettingResult.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    //需要展示初始任务，跳过签到资格检查
                    boolean skipCheck = false;
                    // The newcomer task is handled first. When it is due, showNewcomerPage zeroes
                    // its deadline and fetches again, and skipCheck drops an also-expired check-in
                    // deadline instead of opening the page.
                    if (newcomerDeadline > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerDeadline) {
                            skipCheck = true;

                            showNewcomerPage();
                        } else {
                            startTask(newcomerDeadline, getNewcomerRunnable());
                        }
                    }
                    //需要展示签到任务
                    if (checkInDeadline > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInDeadline) {
                            if (skipCheck) {
                                checkInDeadline = 0;
                            } else {
                                tryCheckIn();
                            }
                        } else {
                            // A deadline that is not yet due is posted again, because onBackground
                            // removed its Runnable.
                            startTask(checkInDeadline, getCheckInRunnable());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Deadlines are kept, so time spent in the background still counts toward
                    // them, since elapsedRealtime keeps running.
                    removeCallbacks(getNewcomerRunnable());
                    removeCallbacks(getCheckInRunnable());
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }

        fetchCheckInSetting(state -> {
            handleSettingResult(ctx, callback, state);
        });
    }

}
