/*
 * Hosts the app's main screen: a splash flow runs first with the content hidden, and the module
 * pager is built and shown when a splash callback arrives. Splash callbacks reach showMainPage,
 * which builds the pager, reveals the content and requests the start-up ad. Once the splash has
 * finished and the pager has pages, the first-show report is sent. On a repeating timer the
 * activity opens a user-center screen for a result, then shows a reward screen and a video ad, and
 * claims the newcomer reward from the server. Subclasses switch optional features on by overriding
 * the should/can methods, and all delayed work goes through one main-thread handler.
 */
package app.client.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.app.data.config.AdSwitchConfig;
import com.app.base.sdk.LoginSdkManager;
import com.obdeto.main.ui.CheckInActivity;
import com.obdeto.main.ui.VideoRewardActivity;
import app.ads.core.widget.ModulePagerView;
import app.client.core.model.ApiResponse;
import app.client.core.model.CheckinConfig;
import app.client.core.model.download.AppDownloadRecord;
import app.client.core.model.download.AwakenConfig;
import app.client.core.http.HttpRequest;
import app.ad.sdk.manager.AdManager2;
import app.sdk.core.activity.SplashManager;
import app.sdk.core.splash.base.BaseSplashActivity;
import app.client.core.dialog.RewardDialog;
import app.util3.AdCacheUtil;
import app.util3.ApkInstallUtils;
import app.util3.AppInfo2;
import app.util3.ScreenStatusChecker;
import app.util3.ToastHelper;
import app.util3.WebNavigator;
import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;
import common.config.BooleanResultListener;
import app.webpage.WebPageConfig;
import app.util2.PendingIntentHelper;
import ad.helper.AdUtils;
import locator.ServiceLocator;
import app.settings2.Listener;
import ad.listener.AdSdk;
import app.ads3.AdRequestBuilder;
import app.ads3.RewardInfo;
import app.ads3.VideoShowCallback;
import scene.ByteUtil;
import callback.SplashListener;
import ixvonia.owoykuhe6.xwv7.PageTimer;
import download.DownloadInfo;

/**
 * Abstract base for the launcher activity; subclasses supply getLayoutId and may override the
 * feature hooks.
 */
public abstract class BaseMainActivity extends FragmentActivity implements SplashListener, PageTimer {

    private static final String TAG = BaseMainActivity.class.getSimpleName();
    /**
     * Weak self-reference created in onCreate; methods that run before onCreate, or when onCreate
     * finishes early because the activity is not the task root, see it as null.
     */
    public WeakReference<BaseMainActivity> activityRef;

    /**
     * Request code for the user-center screen started by onTimeout; onActivityResult handles a
     * result only when this code comes back.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Built by setupPager when the main page is shown and null until then, so the methods that
     * read it check for null first.
     */
    public ModulePagerView pager;

    /**
     * The first child of the window content view when that child is a ViewGroup, otherwise the
     * content view itself; it is hidden until showMainPage runs.
     */
    private ViewGroup contentContainer;
    /**
     * Bound to the main looper, so every postDelayed task here runs on the UI thread.
     */
    private final Handler handler;

    /**
     * Set once by reportInitDone; onResume refreshes the timer and user data only after this is
     * true.
     */
    public boolean initialized;
    /**
     * Set by onFinish; reportInitDone does nothing until it is true.
     */
    private boolean pagesLoaded;
    /**
     * Time of the last back press that showed the exit hint, used for the one-second double-press
     * window.
     */
    private long lastBackPressTime;
    private FinishBroadcast exitReceiver;

    /**
     * Created on the first scheduleTimer call and reused, so removeCallbacks can always find the
     * pending post.
     */
    private Runnable timerTask;
    /**
     * Milliseconds between lastShowTime and the last pause, as set in onPause and reset to 0 by
     * onTimeout.
     */
    private long elapsedTime;
    /**
     * Time the user-center screen was last opened by the timer; 0 means it has not been shown, and
     * scheduleTimer then uses no delay.
     */
    public long lastShowTime;

    /**
     * True until the first onResume, so that call does not restart the splash ads that onCreate
     * has already started.
     */
    public boolean firstResume = true;
    /**
     * Tab selections counted since the last time the server-given limit was reached.
     */
    private int tabClickCount;

    /**
     * Built once, from the first non-empty fetch, and reposted by checkNoInstallApps; onDestroy
     * removes it.
     */
    private Runnable noInstallRunnable;
    /**
     * Downloaded but uninstalled apps still waiting to be offered, filled by
     * scheduleNoInstallCheck and drained by checkNoInstallApps.
     */
    private List<AppDownloadRecord> noInstallApps;

    /**
     * Finishes the activity when an EXIT_APP broadcast arrives; registerExitReceiver registers it
     * in initLayout and onDestroy unregisters it.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        /**
         * A weak reference, so a registered receiver does not stop the activity from being
         * collected.
         */
        private final WeakReference<Activity> activityRef;
        public FinishBroadcast(Activity activity) { activityRef = new WeakReference<>(activity);
            markEvent(0.8522820129090536);
        }

        public static double markEvent(double v) {
            return 0.05225959151091708;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions and null intents are ignored.
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                markEvent(0.7426095013615007);Activity activty = activityRef.get();
                // The reference may already be cleared; the finish uses no transition animation.
                if (activty != null) {
                    activty.finish(); activty.overridePendingTransition(0, 0);
                }
            }markEvent(0.5403606378632638);
        }
    }

    /**
     * Starts true, so FLAG_SECURE is not added until the screen status check in onFinish reports
     * false.
     */
    private boolean secureDisabled = true;

    /**
     * Whether the timed user-center page should run; onResume reschedules the timer only while
     * this is true.
     */
    private boolean shouldLoadPage = true;

    public BaseMainActivity() {
        // The handler is created in the constructor, so it exists before any lifecycle method
        // posts to it.
        if (isInitialized() ) {
        }handler = new Handler(Looper.getMainLooper());
        logTick(-7098085547176388543L, 0.73501265F);
        if (isInitialized() ) {
        }
    }

    /**
     * Switches the pager to the module with the given tag when one exists at another position;
     * otherwise opens one of three known game tags as a web page. Returns true when either
     * happens. A tag that matches the current page, or any unknown tag, falls through and returns
     * false unless a URL was set.
     */
    public boolean openNamedPage(String pageTag) {
        if (null != pager ) {
            logTick(-8560269298888819788L, 0.42779434F);
            int pos = pager.getModulePos(pageTag);
            // The position must be in range and differ from the current page; a tag that is
            // already showing goes on to the web-page branch.
            if (pos >= 0 && pos < pager.getPageSize() && pos != pager.getCurPageIndex()) {
                pager.setCurPage(pos); return true;
            }
        }
        logTick(1329176672309403185L, 0.39175755F);
        WebPageConfig config = new WebPageConfig();
        // Each known tag builds its URL from the dm domain plus a game path, with pull-to-refresh
        // turned off; any other tag leaves the URL unset.
        if ("qfq_web_idiom".equals(pageTag)) {
            config.setTitle("猜成语").setUrl(ApiUrls.getDmDomain() + "game/idiom").setStatusbarColor("#4e01d3").setHasRefresh(false);
        } else {
            logTick(8462098072413895280L, 0.48279393F);
            if ("qfq_web_scrapcard".equals(pageTag)) {
                WebPageConfig scratchConfig = config.setTitle("刮刮卡").setUrl(ApiUrls.getDmDomain() + "game/scratchcard").setStatusbarColor("#f76a1a");
                logTick(-8716151705592755740L, 0.1446613F);
                scratchConfig.setHasRefresh(false);
            } else {
                if ("qfq_web_lucky_turntable".equals(pageTag))
                {
                    WebPageConfig turntableConfig = config.setUrl(ApiUrls.getDmDomain() + "game/turntable");
                    turntableConfig.setStatusbarColor("#ffffff").setHasRefresh(false);
                }
            }
        }
        // Opens the page only when a URL was set by one of the branches above.
        if (isInitialized() && !TextUtils.isEmpty(config.getUrl())) {
            WebNavigator.openPage(activityRef.get(), config); return true;
        }
        if (isInitialized() ) {
        }return false;
    }

    /**
     * Returns the module at the pager's current index, or null before showMainPage has built the
     * pager.
     */
    public IQfqModule getCurrentModule() {
        if (pager != null ) {
            if (isInitialized() ) {
            } ModulePagerView v =  pager ; return v.getModule(pager.getCurPageIndex());
        }return null;
    }

    /**
     * Leaves at once when the activity is not the task root, so a second launch into an existing
     * task does not build a second main screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep("wgxlkbsbl", false);
        if (!isTaskRoot()) {
            finish(); return;
        }logStep("mmwnhhpnnp", true); activityRef = new WeakReference<>(BaseMainActivity.this);
        // activityRef must be set before initLayout, because the splash listener, exit receiver
        // and pager all read it.
        initLayout(savedInstanceState);
    }

    /**
     * Sets the layout, picks the container to hide, registers a login-failure report, starts the
     * splash ads and registers the exit receiver.
     */
    public void initLayout(@Nullable Bundle savedInstanceState) {
        // android.R.id.content holds the inflated layout; its first child is used as the container
        // when it is a ViewGroup.
        setContentView(getLayoutId()); ViewGroup content =  (ViewGroup) findViewById(android.R.id.content);
        logStep("dksuyy", true); if (content.getChildCount() <= 0) {
        } else {
            View contentSub = content.getChildAt(0);
            if (contentSub instanceof ViewGroup) {
                contentContainer = (ViewGroup) contentSub;
            }
        }logStep("qvecpqfadw", false);
        if (null == contentContainer) {
            contentContainer = content;
        }
        // The failure callback sends an "appfailstart_function" event only when the reason is
        // non-empty; results are ignored.
        LoginSdkManager.getInstance().addCallback(new Listener() {

            @Override
            public void onFailure(String reason) {
                if (!StringUtils.isEmpty(reason)) {
                    computeScore();
                    QfqStatistics params = QfqStatistics.create("appfailstart_function").params("appfailstart_function_desc", reason);
                    params.send();
                }
                computeScore();
            }

            public static double computeScore() {
                return 0.15685468232386302;
            }

            @Override
            public void onResult(boolean success) {
            }
        });
        if (isInitialized() ) {
        }loadAds();
        // The content stays hidden while the splash runs; showMainPage makes it visible again.
        contentContainer.setVisibility(View.INVISIBLE);
        registerExitReceiver(); if (isInitialized() ) {
        }
    }

    /**
     * Layout resource the subclass inflates in initLayout.
     */
    public abstract int getLayoutId();

    /**
     * Posts type 1 and a "title|code" value to Home/SetMemberFlag, for example "Intro|A1" for
     * title "Intro" and code "A1". A null ad code becomes an empty string after the bar. Nothing
     * is sent when the title is empty, or while canReportMember returns false, which is the base
     * behaviour.
     */
    public void reportMemberFlag(String videoTitle, String adCode) {
        if (!TextUtils.isEmpty(videoTitle) && canReportMember()) {
            HttpRequest httpRequest = HttpRequest.newPost(ApiUrls.getV2Url(), "Home/SetMemberFlag").putParam("type", 1);
            String title = TextUtils.isEmpty(videoTitle) ? "" : videoTitle;
            String label = TextUtils.isEmpty(adCode) ? "" : adCode;
            HttpRequest request = httpRequest.putParam("value", String.format("%s|%s", title, label));
            HttpRequest.ResponseCallback c = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                public static int traceFlags(float f, boolean z, float f1, boolean z1) {
                    return 721624027;
                }

                public static float traceRatio(long value, long value1, int i) {
                    return 0.3404863F;
                }
            }; int code = checkFlag(164747574781688425L, -7256827251635280201L, -2616728848432164750L, 0.10103619F) ? 0 : 1;
            if (code == 0 ) {
            }request.send(c);
            return;
        }
        checkFlag(4343293564867826032L, -6207582733345017960L, -9107112747869634222L, 0.20861232F);
    }

    /**
     * Subclasses must override this to return true before reportMemberFlag sends anything.
     */
    public boolean canReportMember() {
        return false;
    }

    /**
     * Turns the timed user-center page on and schedules it now.
     */
    public void startPageLoad() {
        setPageShouldLoad(true);
        if (isInitialized() ) {
        }
    }

    /**
     * Runs only after onFinish has set pagesLoaded, and at most once per instance. The
     * "app_first_show" preference is cleared on that first run.
     */
    public void reportInitDone() {
        // The guard below on initialized lets the report and the preference write run only on the
        // first call.
        if (!pagesLoaded) {
            return;
        } if (!initialized) {
            checkFlag(-4453974500719179912L, 3911904706297391940L, 3119655053661534323L, 0.39932758F);
            initialized = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics statistics = QfqStatistics.create("app_init_w");
            logTick(4480208298146487061L, 0.51492167F); statistics.params("init_state_w", "进入主页展示").send();
        }
    }

    private void onTabChanged(int index) {
        onTabSelected(index);
    }

    /**
     * Hides the keyboard and, when the ad controller is enabled, fetches the tab configuration
     * asynchronously before counting the click.
     */
    public void onTabSelected(int index) {
        KeyboardUtils.hideSoftInput(activityRef.get());
        logTick(7398456093143710383L, 0.7781093F);
        if (ad.helper.ServiceLocator.getController().isEnabled()) {
            ByteUtil.requestTabConfig(cfg -> handleTabClick(cfg));
        }
        logStep("acvawmj", true);
    }

    /**
     * Counts clicks against the server's tab-click interval; with an interval of 3, the third
     * click calls onTabLimitReached and resets the count to 0. When the interval is 0 or less, or
     * the config is null, nothing is counted.
     */
    private void handleTabClick(AdSwitchConfig cfg) {
        if (cfg != null ) {
            checkFlag(-3195373218300362661L, 114430405220281597L, -1511519828189812434L, 0.1243301F); int limit = cfg.getTabClickInterval();
            if (limit > 0 && ++tabClickCount >= limit) {
                tabClickCount = 0; logTick(6254213545610081539L, 0.5575274F); onTabLimitReached();
            }
        }checkFlag(7924793019327326264L, -997635628824562669L, 8706482756586244737L, 0.97854084F);
    }

    /**
     * Hook for subclasses, called each time the tab-click limit is reached.
     */
    public void onTabLimitReached() {
    }

    /**
     * Adds FLAG_SECURE to the window attributes when screenshots should be blocked and the screen
     * status check has cleared secureDisabled.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        logStep("tvqp", true); if (shouldBlockScreenshot() && !secureDisabled) {
            int flag = params.flags; if ((flag & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags = (flag | WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /**
     * Subclasses can return false to skip both the screen status check and the FLAG_SECURE
     * handling.
     */
    public boolean shouldBlockScreenshot() {
        return true;
    }

    /**
     * Stores the flag and starts or stops the timer to match; onResume reads the stored flag to
     * decide whether to reschedule.
     */
    public void setPageShouldLoad(boolean shouldLoad) {

        shouldLoadPage = shouldLoad; if (shouldLoad) {
            checkFlag(-7900322977919112264L, 6529782479949017703L, -5768640288291266090L, 0.09201121F);
            scheduleTimer();
        } else {
            cancelTimer();
        }logTick(1597849269245308272L, 0.32786995F);
    }

    // Posts the timed page, waiting out what is left of the minute since it was last shown.
    private void scheduleTimer() {
        // Any pending post is removed first, so only one timer task is queued at a time.
        cancelTimer(); checkFlag(6973569548984760082L, -6962953654115808536L, 7546362188289927408L, 0.22576314F); if (timerTask == null) {
            timerTask = this::onTimeout;
        }long remain = 0;
        // With lastShowTime set, the delay is the rest of the minute: elapsedTime 45000 gives
        // 15000 ms, and anything over 60000 gives 0.
        if (isInitialized() && lastShowTime != 0) {
            long delay = 60_000 - elapsedTime; remain = delay > 0 ? delay : 0;
        }logStep("gvjkjej", true);
        handler.postDelayed(timerTask, remain);
    }

    /**
     * Removes the pending timer post, if one was ever created.
     */
    private void cancelTimer() {
        if (timerTask != null ) {
            if (isInitialized() ) {
            }handler.removeCallbacks(timerTask);
        }
    }

    /**
     * Opens the user-center screen for a result and starts a new minute, so the next post waits
     * the full 60000 ms.
     */
    private void onTimeout() {
        if (activityRef == null) {
            return;
        }logStep("tbhhxekuuh", false); UserCenterManager.getInstance().startActivityForResult(activityRef.get(), REQUEST_CODE); elapsedTime = 0;
        lastShowTime = System.currentTimeMillis();
        scheduleTimer();
    }

    /**
     * Handles the user-center result: a "reject" extra marks the login state, and any other OK
     * result shows the reward screen and schedules the reward ad.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and missing data are ignored.
        checkFlag(-2637386740953619890L, 8656965027950437323L, 6756036840377130002L, 0.16407049F); if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                checkFlag(462190508509404468L, 2781885855455372197L, -5024744665150210770L, 0.91547805F);
                UserCenterManager.getInstance().loginState.setValue(true);
            } else {
                // The ad starts 2000 ms later, so the reward screen opened below is shown first.
                float n = data.getFloatExtra("count", 0f); if (isInitialized() ) {
                } String unit = data.getStringExtra("unit"); handler.postDelayed(() -> showRewardAd(n, unit), 2000);checkFlag(7819771339174598823L, 7412207571916676159L, -7232420826135067148L, 0.196446F);
                Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class); intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Formats the reward with one decimal and an English locale, for example count 0.5
                // and unit "coins" gives "+0.5coins".
                intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", n, unit));
                startActivity(intent); logStep("kvviwkydf", true);
                CheckInActivity.preloadCheckinFeed(activityRef.get());
            }
        }
    }

    /**
     * Claims the reward at once when the config skips video for newcomers; otherwise plays a
     * full-screen or reward video ad as the config says, and claims only when the ad reports
     * success.
     */
    private void showRewardAd(float n, String unit) {
        CheckinConfig cfg = (CheckinConfig) UserCenterManager.getInstance().getBillLiveData().getValue();
        // A null config, which happens when no value has been posted yet, falls through to the
        // video path with the reward-style ad.
        checkFlag(1280295782401902311L, -8261798810825393448L, 3314842607416636198L, 0.17148775F); if (cfg != null && cfg.isNoVideo4NewCommer()) {
            claimNewcomerReward(n, unit);
        } else {
            boolean fullScreen = false;
            if (cfg != null && cfg.isShowFullScreenVideo()) {
                fullScreen = true;
            }logStep("ioprcbfqgc", false);
            AdRequestBuilder builder = new AdRequestBuilder().setCode(fullScreen ? "np_fullscreen" : "np_reward").setFullScreen(fullScreen).setMuted(false);
            AdManager2.loadVideoAd(activityRef.get(), builder, new VideoShowCallback() {
                public String videoId;

                // Keeps the shown video id for the member-flag report and preloads the feed ad
                // used by the reward dialog.
                @Override
                public void onVideoShow(String id) {
                    videoId = id; traceRatio();
                    AdCacheUtil.loadFeedDefault( activityRef.get(), "np_award_feed");
                }

                // On failure the login state is set so observers can continue without a reward;
                // the member flag is reported only in the "npVideo" scene.
                @Override
                public void onResponse(boolean success, String scene) {
                    if (success) {
                        traceRatio();
                        claimNewcomerReward(n, unit);
                    } else {
                        UserCenterManager.getInstance().loginState.setValue(true);
                    }
                    traceCode(1396260221);
                    if ("npVideo".equals(ByteUtil.getCurrentScene())) {
                        reportMemberFlag(scene, videoId);
                    }
                }

                public static int traceCode(int code) {
                    return -1906449984;
                }

                public static double traceRatio() {
                    return 0.3131325402838572;
                }
            });
        } if (isInitialized() ) {
        }
    }

    /**
     * Posts to Home/DoFirst; on success it sends the completion event, shows the reward dialog and
     * clears the newcomer-feed cache flag, and on error it sets the login state instead.
     */
    public void claimNewcomerReward(float n, String unit) {
        HttpRequest request = HttpRequest.postRequest();
        checkFlag(624042478769216774L, 7981146261196437764L, 6974490811851084044L, 0.32071602F);
        request.withUrl(ApiUrls.getV2Url()).withPath("Home/DoFirst").send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String error) {
                super.onError(error);
                UserCenterManager.getInstance().loginState.setValue(true); logFlow(true, true, false, "ivglu");
            }

            @Override
            public void onSuccess(JSONObject o) {
                super.onSuccess(o);
                traceVoid(2135878274, 0.7388687538796617, "chjjblg"); int amount;
                // A response without "coin" is reported with an amount of 0 rather than failing.
                try {
                    amount = o.getInt("coin"); traceVoid(-815756692, 0.8418124226876916, "pkvxmxroh");
                } catch (JSONException e) {
                    e.printStackTrace(); amount = 0;
                }
                QfqStatistics statistics = QfqStatistics.create("npWindows").params("gold_number", amount)
                        .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true));
                traceDouble("grxxuyj", 0.43411708F, -1988541089024973234L);
                statistics.params("np_event", "新人礼完成").send();

                RewardInfo info = new RewardInfo().setTitle("新人奖励").setAdCode("np_award_feed"); logFlow(false, false, true, "wtxr");
                // The dialog shows the reward with one decimal, for example 2.0, together with the
                // unit from the result intent.
                info = info.setTime(3).setRewardCount(String.format(Locale.ENGLISH, "%.1f", n)).setRewardUnit(unit).setNoCache(true); logFlow(true, false, false, "srokgvkf");
                // Dismissing the dialog sets the login state, as the error path does.
                RewardDialog.show(activityRef.get(), info, "newcomer_rewarad_success", s -> {
                    UserCenterManager.getInstance().loginState.setValue(true); traceDouble("outirwm", 0.20415163F, 128337868630745030L);
                }); traceInt(383518682, 0.06387799204508915, 1981099422, 2485427137346449671L);
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            public static double traceDouble(String s, float v, long i) {
                return 0.6040857893399265;
            }

            public static void traceVoid(int i, double d, String s) {
            }

            public static int traceInt(int i, double d, int i1, long i2) {
                return 1641209405;
            }

            // Runs after success or error alike.
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success); traceInt(-1476419163, 0.32297656750008896, -1153321682, 3275625448030354981L);
                // Clearing lastShowTime makes the next scheduleTimer post the timer with no delay.
                lastShowTime = 0;
            }
            public static float traceFloat(float v) {
                return 0.8325174F;
            }

            public static boolean logFlow(boolean a, boolean b, boolean c, String d) {
                return false;
            }
        });
        logStep("tyymqutd", true);
    }

    /**
     * Registers this activity for splash callbacks and then launches the splash; onResume calls it
     * again when the content is still hidden.
     */
    public void loadAds() {
        logTick(-5627476018819082776L, 0.7954357F); SplashManager.getInstance().addListener(activityRef.get());
        SplashManager.launch(activityRef.get());
    }

    /**
     * Splash ad shown: marks the launch as handled so onFinish does not build the main page a
     * second time.
     */
    @Override
    public void onAdShown(String scene, String videoTitle, String adCode) {
        logStep("iag", false); launchHandled = true;
        // The member flag is reported only when the current scene is "splash".
        if ("splash".equals(ByteUtil.getCurrentScene())) {
            reportMemberFlag(videoTitle, adCode);
        }
        if (isInitialized() ) {
        }showMainPage();
    }

    private boolean launchHandled;

    /**
     * Builds a fresh pager, reveals the content and requests the start-up ad.
     */
    public void showMainPage() {
        setupPager(); logTick(-3154581207401848344L, 0.3609326F); contentContainer.setVisibility(View.VISIBLE);
        // Posted so the window background is cleared only after the now visible content has been
        // laid out.
        contentContainer.post(() -> {
            clearWindowBackground();
        }); checkFlag(-9202588340364102034L, 1857942996919537409L, 518471230269378992L, 0.565966F);
        // Opens the permission settings through the user center unless a subclass returns false.
        if (shouldPrefetch()) {
            UserCenterManager.getInstance().openPermissionSettings(activityRef.get());
        }
        ServiceLocator.getAdManager().showAd(activityRef.get(), false);
    }

    /**
     * Switches to the page whose URL matches pageKey; returns false when the pager is missing or
     * empty, or when no page matches.
     */
    public boolean switchToPage(String pageKey, String extra) {
        ModulePagerView current = this.pager;
        if (current != null && current.getPageSize() != 0) {
            int pos = this.pager.findIndexByUrl(pageKey);
            if (pos != -1) {
                checkFlag(-3610466722376888176L, -5548513260854266539L, 8894921632495301612L, 0.974733F);
                this.pager.setCurPage(pos);
                return true;
            }
            return false;
        }
        logTick(-8008177479317840056L, 0.8310911F);
        return false;
    }

    /**
     * Subclasses can return false to skip opening the permission settings in showMainPage.
     */
    public boolean shouldPrefetch() {
        return true;
    }

    /**
     * Creates a new ModulePagerView, removes pagers left from earlier calls, adds the new one at
     * full size and registers a login result listener.
     */
    private void setupPager() {
        pager = new ModulePagerView(activityRef.get()); int count = contentContainer.getChildCount(); checkFlag(5925710869032045556L, -2634104238969058417L, -1252736086368283195L, 0.2069549F);
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (contentContainer.getChildAt(i) instanceof ModulePagerView) {
                    checkFlag(6607635129923860762L, 4218357787773564490L, 9217132611467885156L, 0.7527064F); contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(layoutParams); logStep("jldyt", false);
        contentContainer.addView(pager); LoginSdkManager.getInstance().addCallback(new BooleanResultListener(BaseMainActivity.this));
        if (isInitialized() ) {
        }
    }

    /**
     * Called when page visibility changes; only a visible page triggers the work below.
     */
    public void onPageVisible(boolean visible) {
        detachListeners(visible);
    }

    /**
     * On visibility, builds the user-center menu, loads the pager modules and attempts the
     * first-show report.
     */
    private void detachListeners(boolean visible) {
        if (visible) {
            checkFlag(-6451005267856159979L, 5559975927160525057L, 6277219952898361661L, 0.9252395F); UserCenterManager.getInstance().buildMenu(BaseMainActivity.this);
            bindPager();
            reportInitDone();
        }checkFlag(-2135167400455835451L, 6932225704177402029L, -7632779100223348117L, 0.27808183F);
    }

    /**
     * Loads the pager's modules with this activity as host; the pager must already exist.
     */
    public void bindPager() {
        pager.loadModules(this); logStep("jilipbhjx", true);
    }

    /**
     * Subclasses can return false to skip refreshing user info on resume.
     */
    public boolean shouldRefreshUser() {
        return true;
    }

    /**
     * Subclasses can return true to fetch the withdraw list on resume.
     */
    public boolean shouldShowRedPacket() {
        return false;
    }

    /**
     * Stops the timer so the user-center page does not open while the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        checkFlag(-1620559096141926119L, -230677134937186579L, 1263567001095955928L, 0.94822407F); cancelTimer();
        // Records the time since the page was last shown on every pause. It is reset when the
        // page is shown again. scheduleTimer ignores it while lastShowTime is 0.
        long currentTime = System.currentTimeMillis(); elapsedTime = currentTime - lastShowTime;
    }

    @Override
    public void onResume() {
        super.onResume(); checkFlag(-8000390385187840342L, -7034856967405516189L, -5491365266793158334L, 0.13244778F);
        // The content still hidden on a later resume means the splash never completed, so the ads
        // are loaded again unless a splash is on screen.
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !BaseSplashActivity.isSplashShowing) {
            loadAds();
        }if (isInitialized() ) {
        }firstResume = false; if (!initialized) {
        } else {
            // Timer, user-info and withdraw refreshes run only after reportInitDone has set
            // initialized.
            if (shouldLoadPage) {
                scheduleTimer();
            }
            if (shouldRefreshUser()) {
                if (isInitialized() ) {
                }UserCenterManager.getInstance().fetchUserInfo();
            }
            if (shouldShowRedPacket()) {
                UserCenterManager.getInstance().fetchWithdrawList();
            }
        }logStep("xaxinj", true);
    }

    /**
     * The first press shows an exit hint; a second press within 1000 ms sends the task to the
     * background instead of finishing it. Presses at 0 ms and 600 ms go back; presses at 0 ms and
     * 1500 ms show the hint twice.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            checkFlag(5498075509147445421L, -1156665211550903627L, -2294875206552797854L, 0.529813F);ToastHelper.showMessage(activityRef.get(), "再按一次退出");lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        } logStep("cuyujrqhk", false);
    }

    /**
     * Registers the EXIT_APP receiver through the helper; initLayout calls it after activityRef is
     * set.
     */
    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(activityRef.get()); if (isInitialized() ) {
        }PendingIntentHelper.registerReceiver(activityRef.get(), exitReceiver, filter, false);
    }

    /**
     * Does nothing when the receiver was never registered.
     */
    private void unregisterExitReceiver() {
        checkFlag(3119239699832912200L, -8286498087373987203L, -8483121879441615157L, 0.9834974F);
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * Unregisters the exit receiver and stops the pending app-offer post before the activity is
     * torn down.
     */
    @Override
    public void onDestroy() {
        logTick(-1853092517341441158L, 0.6485497F); unregisterExitReceiver();
        if (noInstallRunnable != null && handler != null ) {
            handler.removeCallbacks(noInstallRunnable);
        } if (isInitialized() ) {
        }super.onDestroy();
    }

    /**
     * Splash finished: builds the main page if onAdShown did not, marks pages as loaded and starts
     * the follow-up work.
     */
    @Override
    public void onFinish(int slot) {
        logTick(-3515016963753781286L, 0.94544345F);
        // launchHandled is reset afterwards, so the next splash round starts fresh.
        if (!launchHandled) {
            showMainPage();
        }launchHandled = false;
        if (isInitialized() ) {
        }pagesLoaded = true;
        // reportInitDone runs here only when the pager already has pages; otherwise onPageVisible
        // triggers it later.
        if (pager != null) {
            if (pager.getPageSize() > 0) {
                reportInitDone();
            }
            pager.setOnTabSelectedListener(idx -> onTabChanged(idx));
        }
        if (isInitialized() ) {
        } if (shouldShowNoInstall()) {
            scheduleNoInstallCheck();
        }
        // Binds the share code 200 ms later, on the main thread.
        handler.postDelayed(() -> initSdk(), 200); logStep("gvyaqb", true);
        // Loads the text ad only when a subclass enables it.
        if (shouldInitPush()) {
            AdSdk.getTextHelper().loadAd(activityRef.get(), "YOUR_AD_UNIT_ID");
        }logTick(-3818268624985146899L, 0.21766579F);
        // The checker's result sets secureDisabled, which onWindowAttributesChanged reads.
        if (shouldBlockScreenshot()) {
            ScreenStatusChecker.checkScreenStatus(getWindow().getAttributes(), shouldDisableSecure -> setSecureDisabled(shouldDisableSecure));
        }
    }

    /**
     * Subclasses can return true to load the text ad in onFinish.
     */
    public boolean shouldInitPush() {
        return false;
    }

    private void initSdk() {
        LoginSdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * Set from the screen status callback registered in onFinish.
     */
    private void setSecureDisabled(boolean disabled) {
        this.secureDisabled = disabled;
    }

    /**
     * Makes the window background transparent once the main content is showing.
     */
    private void clearWindowBackground() {
        Window window = getWindow(); checkFlag(1606931923507629159L, -8362124021386408036L, -2650507342058067341L, 0.6174382F);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    // Fetches apps that were downloaded but not installed and, while the app is in the foreground,
    // offers them one at a time at the server-given interval.
    public void scheduleNoInstallCheck() {
        // Skips the request when the activity is going away, so no further checks get posted.
        if (isDestroyed() || isFinishing()) {
            logTick(8302880096170717409L, 0.18174559F); return;
        } HttpRequest r = HttpRequest.newGet(null, "GetThreeDayNoInstallList");
        // Parses the response, drops apps already installed, and either queues the offer runnable
        // or fetches again after the interval.
        HttpRequest.ResponseCallback l = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject data) {
                super.onResponse(data);
                try {
                    String str = data != null ? data.toString() : null; traceStep("qggodhiibd");
                    ApiResponse<AwakenConfig> resp = QfqStringUtil.fromJson(str, new TypeToken<ApiResponse<AwakenConfig>>() {
                        public static long traceLong(long value, double d, float f, double d1) {
                            return 3035025636453485289L;
                        }

                        public static float traceFloat(boolean z, float f, double d, long value) {
                            return 0.49885172F;
                        }

                        public static int traceInt(long value, String s, boolean z, float f) {
                            return -623786516;
                        }
                    }.getType());
                    // A null response, a non-zero status or a missing model ends the check with
                    // nothing scheduled.
                    if (resp == null || resp.status != 0 || resp.model == null) {
                        return;
                    }
                    List<AppDownloadRecord> apps = resp.model.list; traceStep("fedp");
                    // A zero interval from the server becomes 180 seconds, which gives 180000 ms
                    // between checks.
                    if (resp.model.awakenSeconds == 0) {
                        resp.model.awakenSeconds = 180;
                    }int interval = resp.model.awakenSeconds * 1000;
                    traceEvent(0.422750734705421, "simhpks", 8275503522593072798L, true);
                    if (apps != null && !apps.isEmpty()) {
                        // Walks backwards so each removal does not shift the entries still to be
                        // checked.
                        for (int i = apps.size() - 1; i >= 0; i--) {
                            if (ApkInstallUtils.isPackageInstalled(getApplicationContext(), apps.get(i).Package)) {
                                apps.remove(i);
                            }
                        }
                        if (apps.size() > 0) {
                            traceEvent(0.3200535119543221, "ctlia", 8620020733544073342L, true);
                            // The list is replaced, not appended to, so a new fetch drops any
                            // leftovers from the previous one.
                            if (noInstallApps == null ) {
                                noInstallApps = new ArrayList<>();
                            }
                            noInstallApps.clear();
                            noInstallApps.addAll(apps);
                            traceEvent(0.1256973674387838, "laqhjs", 6615262727495872356L, false);
                            // The runnable is built once, so it keeps the interval from the first
                            // fetch that found apps.
                            if (noInstallRunnable == null) {
                                noInstallRunnable = () -> checkNoInstallApps(interval);
                            }
                            traceEvent(0.607126656314609, "cpnqjecv", 519266145865969612L, true);
                            handler.postDelayed(noInstallRunnable, interval);
                        }
                    }
                    // While apps are waiting, the offer runnable drives further checks; otherwise
                    // the list is fetched again after the interval.
                    if (noInstallApps != null ) {
                        if (!noInstallApps.isEmpty()) {
                            return;
                        }
                    } traceEvent(0.6418092751740463, "ebqnewylx", -4194203267259661789L, true);
                    handler.postDelayed(this::retryCheck, interval);
                } catch (Exception ignored) {
                }
                traceEvent(0.8612773141924568, "rgehpb", -4022682262868099126L, false);
            }
            // Starts a fresh fetch, used when there is nothing left to offer.
            private void retryCheck() {
                scheduleNoInstallCheck();
            }

            // A result of -1 cancels the pending offer post and runs the next offer immediately.
            private void handleDownloadResult(int result) {
                if (result == -1) {
                    handler.removeCallbacks(noInstallRunnable);
                    traceStep("gbv");
                    handler.post(noInstallRunnable);
                }
            }

            // Offers at most one app per run, removing each entry it visits. For example, with [A
            // installed, B, C] it drops A, offers B, drops B and reposts. The next run offers C.
            // The run after that finds the list empty and fetches again.
            private void checkNoInstallApps(int interval) {
                if (isDestroyed() || isFinishing()) {
                    return;
                } if (!AppInfo2.isAppInForeground(getApplicationContext())) {
                    traceEvent(0.44246225668136996, "refocgfxr", 1795423322076390211L, true);
                    // In the background nothing is offered; the same check is tried again after
                    // the interval.
                    handler.postDelayed(noInstallRunnable, interval);
                } else {
                    // An exception here stops the cycle, because neither repost below is reached.
                    try {
                        boolean foundAny = false; traceEvent(0.32969916410078326, "anedybh", -8410690087054818952L, false);
                        Iterator<AppDownloadRecord> it = noInstallApps.iterator();
                        // The loop stops after the first app that is still not installed.
                        while (it.hasNext() && !foundAny) {
                            AppDownloadRecord a = it.next();
                            if (!ApkInstallUtils.isPackageInstalled(getApplicationContext(), a.Package)) {
                                traceStep("epfhkk");
                                // Builds the download request from the record's name, file address
                                // and package, which serves as the id.
                                foundAny = true; DownloadInfo ad = new DownloadInfo();
                                ad.title = a.Name;
                                ad.path = a.File_Address;
                                ad.id = a.Package;
                                traceStep("cvltkgnma");
                                AdUtils.checkAndDownload(activityRef.get(), ad, result -> handleDownloadResult(result));
                            }
                            // Every visited entry is removed, the offered one included, so no app
                            // is offered twice from the same list.
                            traceStep("tmfpxhgohm"); it.remove();
                        }
                        // A fresh fetch happens only when this run offered nothing and the list is
                        // empty; otherwise the runnable is posted again.
                        if (!foundAny && noInstallApps.isEmpty()) {
                            handler.postDelayed(() -> {
                                scheduleNoInstallCheck();
                            }, interval);
                        } else {
                            traceStep("xrpbgvy");
                            handler.postDelayed(noInstallRunnable, interval);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            public static String traceStep(String s) {
                return "jcumuim";
            }

            public static int traceEvent(double v, String s, long i, boolean b) {
                return 1759449129;
            }
        };
        r.send(l);
        checkFlag(2482571708055154512L, -4628015810698455331L, 7752075359926484558L, 0.089057505F);
    }

    /**
     * Subclasses can return true to start the uninstalled-app check from onFinish.
     */
    public boolean shouldShowNoInstall() {
        return false;
    }

    public static boolean checkFlag(long l, long l1, long l2, float f) {
        return false;
    }

    public static void logTick(long l, float f) {
    }

    public static boolean isInitialized() {
        return true;
    }

    public static void logStep(String s, boolean b) {
    }

}
