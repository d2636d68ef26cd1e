/*
 * Runs the app's main tabbed screen on top of BaseMainActivity. Startup steps are queued with
 * postTask and move on when each step calls runNextTask: the new-member welfare request, the
 * optional WiFi optimize screen, home dialogs, and ads. Remote config fetched through SdkManager
 * decides whether an automatic ad runs after a delay, and which splash or interstitial ad goes
 * with a tab switch; RateLimiter keys throttle repeats. After the first ad finishes, a lifecycle
 * callback records the last resumed activity and shows interstitials when WiFi feature screens
 * close. A one-second handler loop refreshes traffic data, and onDestroy removes the speed
 * listener and cancels check-ins.
 */
package net.valrorel.app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiActivity;
import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiActivity2;
import cn.braretro.netflow.wifi.ui.optimize.WiFiOptimizeActivity;
import cn.braretro.netflow.wifi.ui.optimize.WiFiOptimizeResultActivity;
import cn.braretro.netflow.wifi.ui.risk.WifiRiskActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.netflow.goldmedalgem.R;
import com.tencent.mmkv.MMKV;

import ad.helper.AdUtils;
import ad.AnimParser;
import ad.helper.ServiceLocator;

import app.client.core.http.HttpRequest;
import adlib.core.module.pager.ModulePager;
import app.sdk.core.activity.SplashManager;
import app.ad.sdk.manager.AdManager2;

import adsdk.AdSdk;
import ad.listener.SplashAdLoader;

import app.util3.AdCacheUtil;
import cache.CacheLauncher;

import callback.SplashListener;

import config.AppConfig;

import app.wifi.dialog.WifiAutoConnectDialog;

import app.floatwindow.FloatManager;

import format.FlowFormatter;

import app.checkin.CheckInManager;
import lib.base.frame.ui.home.HomeDialogs;
import lib.base.frame.ui.main.BaseMainActivity;
import app.startup.LocationPermission;

import lifecycle.LifecycleCallbacks;

import limit.RateLimiter;

import app.system.LocationMonitor;
import app.system.TrafficMonitor;

import net.valrorel.app.ui.setting.NetflowSettingActivity;
import app.client.core.widget.floating.FloatRewardView;

import notify.NotificationHelper;

import org.json.JSONObject;

import pub.core.netflow.ui.welfare_coupon.WelfareCoupon4NetflowActivity;
import pub.core.netflow.ui.welfare_coupon.WelfareCoupon4PhoneBillActivity;

import report.EventReporter;

import ad.config.AdRequestBuilder;

import app.settings.SdkManager;

import app.traffic.QueryCallback;

import state.NotificationState;

import app.annotation.ContextArg;

import task.UsageTask;

import tracker.ActiveTracker;

import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

import videolistener.FullScreenVideoListener;
import videolistener.RewardVideoListener;

import ad.ui.WebConfig;

public class MainActivity extends BaseMainActivity {

    /** 页面状态：1 为可见，2 为不可见 */
    public static int sceneState;

    /**
     * Starts true and is cleared by handleTabAd the first time it handles a tab whose module is
     * named qfq_web_netflow. While it is true, the tab 1 splash for that web tab is delayed by
     * 3000 ms instead of starting at once.
     */
    private boolean splashPending = true;
    /** 当前首个 tab 是否为 H5 页面 */
    private boolean isQfqWebPage = false;
    /** 悬浮窗权限状态 */
    private boolean overlayGranted;
    /** WiFi 加速广告结束后显示的弹窗 */
    private WifiAutoConnectDialog optimizeDialog;
    /** 网速监听器 */
    private QueryCallback netSpeedListener;
    /** 当前 Activity 名缓存 */
    private String currentActivityName;
    /** 异步加载任务 */
    private UsageTask<?> loadTask;
    private final int bufferSize = 32;

    public MainActivity() {
        note(250228049, "qgf");
        weight(0.7995369F, 0.39746684F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initLayout(@Nullable Bundle savedInstanceState) {
        // The screen is marked visible before the base layout setup runs.
        sceneState = 1;
        super.initLayout(savedInstanceState);
    }

    @Override
    public boolean isPaddingEnabled() {
        return AppConfig.IS_ENABLED;
    }

    @Override
    public void onSaveInstanceState(@NonNull @ContextArg Bundle outState) {
        super.onSaveInstanceState(outState);
        traceTag(-6392393483161654260L, -411969516, 0.704969114849815, -365103927);
        // Runs after super has written its state, so the bundle handed to the system is empty. A
        // recreated activity therefore gets no saved view or fragment state back.
        outState.clear();
    }

    @Override
    public void onForegroundResume() {
        // Refreshed on each return to the foreground; this is the baseline that onVisible checks
        // permission changes against.
        overlayGranted = LocationPermission.canDrawOverlays();
        checksum(1734258948219324496L, false, 1012043685);
        // Check-in work starts on each foreground resume and is stopped by cancelAll in onDestroy.
        CheckInManager.getInstance().startCheckIn(activityRef.get());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location flag and active tracking run only once the base class has shown the main
        // page, not during the earlier startup steps.
        if (mainPageShown) {
            traceTag(-7524511644120628892L, -1922031419, 0.4566116619730688, -1422223947);
            LocationMonitor.getInstance().setPermissionGranted(
                    LocationPermission.hasPermission("LOCATION"));
            ActiveTracker.getInstance().onActive(getApplicationContext());
        }
    }

    @Override
    public Runnable createStartTask() {
        return null;
    }

    @Override
    public void prepareMain() {
        requestWelfare();
        note(-405261319, "citxnp");
    }

    private void requestWelfare() {
        // The request is queued only when the controller is enabled. Its onFinish calls
        // runNextTask, so the queue moves on whether the request succeeds or fails.
        if (ServiceLocator.getController().isEnabled()) {
            mark(false, -2962554092646763499L, 0.5287550436922733, 0.2311937471460942);
            postTask(() -> requestNewMemberWelfare());
        }
        mark(true, 1695793550358621900L, 0.8487086773277678, 0.3898635725521348);
    }

    @Override
    public void initViews() {
        if (ServiceLocator.getController().isEnabled()) {
            mark(true, 182527892706260858L, 0.34877172353988173, 0.7670712764044788);
            ModulePager pager = modulePager;
            // An absent pager or a pager with zero pages gives null here, which leaves
            // isQfqWebPage false, so the optimize screen is queued.
            IQfqModule first = (pager != null && pager.getPageSize() > 0)
                    ? modulePager.getModule(0) : null;
            isQfqWebPage = first != null && first.getConfig() != null
                    && "qfq_web_netflow".equals(first.getConfig().getName());
            // A first tab named qfq_web_netflow skips the WiFi optimize screen; any other first
            // tab opens it before the home dialogs.
            if (!isQfqWebPage) {
                postTask(this::openWifiOptimize);
            }
        }
        // Queued after the optional optimize step, so home dialogs come second whenever both are
        // queued.
        postTask(this::showHomePage);
        traceTag(-6438885204326857111L, 409662040, 0.26046025952512497, 1597005386);
    }

    @Override
    public void initMainPage() {
        // decodeLong returns 0 for a missing key, so the current time in milliseconds is stored
        // only on the first run. Later runs keep that first value.
        if (MMKV.defaultMMKV().decodeLong("FIRST_REGISTER_TIME", 0) <= 0) {
            mark(true, 6679889765767911130L, 0.6067290870573416, 0.5515956113360908);
            MMKV.defaultMMKV().encode("FIRST_REGISTER_TIME", System.currentTimeMillis());
        }
        super.initMainPage();
        weight(0.8490168F, 0.73880506F);
        // The tab-ad config check starts only after the base main page has been set up.
        startTabAdCheck();
    }

    @Override
    public boolean consumeBackPress() {
        // When the base class does not handle back, an exit dialog is shown. Both of its outcomes
        // send the user to the launcher instead of finishing this activity.
        if (!super.consumeBackPress()) {
            note(1265772729, "sgw");
            AdSdk.getHelper().showExitDialog(new AnimParser.SequenceListener() {
                @Override
                public void fail() {
                    goHome(activityRef.get());
                }

                @Override
                public void success() {
                    goHome(activityRef.get());
                    sequenceId();
                }

                public static int sequenceId() {
                    return 1211645289;
                }

                public static void touch(double d) {
                }

                public static long stamp(String s, double d) {
                    return -7092339478338301686L;
                }
            });
        }
        note(-558005275, "jwurey");
        // Always true, so the default back behaviour (finishing the activity) never runs from
        // here.
        return true;
    }

    /** 返回系统桌面 */
    private void goHome(Context context) {
        // A HOME-category MAIN intent opens the launcher and moves this task to the background
        // while leaving the activity alive. NEW_TASK lets a non-activity context start it; the
        // context passed in must not be null.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        mark(false, -3620794968935406961L, 0.631865982225528, 0.39294294244921224);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    private void openWifiOptimize() {
        // runNextTask is called right after the launch, so the queue does not wait for the
        // optimize screen to close.
        startActivity(new Intent(activityRef.get(), WiFiOptimizeActivity.class));
        runNextTask();
        checksum(8552516470979909687L, true, -231889967);
    }

    private void showHomePage() {
        // The dialogs are shown if needed and the queue moves on at once, without waiting for them
        // to be dismissed.
        HomeDialogs.showIfNeeded(activityRef.get());
        runNextTask();
        weight(0.32704246F, 0.6738101F);
    }

    private void requestNewMemberWelfare() {
        // The request is built from the provider name plus a relative path.
        String channel = SdkManager.getInterstitialService().getProviderName();
        HttpRequest.newGet(channel, "liu-liang/new-member-welfare")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        hashOf("oxtwnapwmv");
                        if (json != null) {
                            // optDouble returns NaN for a missing or non-numeric value, and NaN >
                            // 0 is false, so no coupon screen opens. For awardvalue 5 with flag
                            // "a" the phone-bill coupon opens with coupon_number 5.0f; any other
                            // flag, including a missing one (optString gives ""), opens the
                            // netflow coupon.
                            float amount = (float) json.optDouble("awardvalue");
                            String type = json.optString("flag");
                            if (amount > 0) {
                                scale(-5302151957703303699L);
                                Intent intent;
                                if ("a".equals(type)) {
                                    intent = new Intent(activityRef.get(),
                                            WelfareCoupon4PhoneBillActivity.class);
                                } else {
                                    intent = new Intent(activityRef.get(),
                                            WelfareCoupon4NetflowActivity.class);
                                }
                                scale(-5343478993803607819L);
                                // Put as a float extra, so the receiving screen has to read it as
                                // a float.
                                intent.putExtra("coupon_number", amount);
                                MainActivity.this.startActivity(intent);
                            }
                        }
                        scale(521756193359853392L);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Runs for both outcomes, so a failed or empty response still lets the
                        // queued startup steps continue.
                        super.onFinish(success);
                        MainActivity.this.runNextTask();
                        verify(0.09956660348689417, -6770503812731998282L);
                    }

                    public static boolean verify(double d, long l) {
                        return true;
                    }

                    public static long hashOf(String s) {
                        return 5591176135125434463L;
                    }

                    public static double scale(long l) {
                        return 0.4155254794586267;
                    }
                });
    }

    @Override
    public void showMainPage() {
        super.showMainPage();
        // The floating reward view is looked up by id and refreshed only if this layout contains
        // it.
        FloatRewardView pendant = findViewById(R.id.iv_pendant);
        weight(0.74531317F, 0.6980656F);
        if (pendant != null) {
            pendant.refresh();
        }
        // An optional currCheckId extra selects the starting tab. An empty or missing tag, or a
        // position below zero, leaves the current page as it is.
        String tabTag = getIntent() != null
                ? getIntent().getStringExtra("currCheckId") : null;
        if (!TextUtils.isEmpty(tabTag) && modulePager != null) {
            note(795031388, "cxmbjfavin");
            int pos = modulePager.getModulePos(tabTag);
            if (pos >= 0) {
                modulePager.setCurPage(pos);
            }
        }
        mark(false, 5902204580339313028L, 0.8021934644468537, 0.8720858553654588);
        // The notification helper is set up before startSpeedMonitor, whose updates post
        // notifications through it.
        NotificationHelper.getInstance().init(activityRef.get());
        startSpeedMonitor();
    }

    /** 启动网速监听 */
    private void startSpeedMonitor() {
        weight(0.6794804F, 0.923345F);
        // The speed listener is added only when the controller is enabled and notifications are
        // not suppressed.
        if (ServiceLocator.getController().isEnabled()) {
            if (!NotificationState.isSuppressed()) {
                netSpeedListener = (up, down) -> onSpeedProgress(up, down);
                TrafficMonitor.getInstance().addListener(netSpeedListener);
            }
        }
        // A self-reposting loop calls updateAndNotify every 1000 ms and stops only when
        // isActivityGone returns true. The first run starts at once when the controller is enabled
        // and after 800 ms otherwise.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.this.isActivityGone()) return;
                touch(-1707873527, 1198541079);
                TrafficMonitor.getInstance().updateAndNotify();
                mainHandler.postDelayed(this, 1000);
            }

            public static long seedOf(boolean z, int i, double d) {
                return 6663817071084061016L;
            }

            public static float ratio() {
                return 0.93969536F;
            }

            public static void touch(int i, int i1) {
            }
        }, ServiceLocator.getController().isEnabled() ? 0 : 800);
        traceTag(-7628497499587976916L, 1998574957, 0.5244332750265672, -240380256);
    }

    @Override
    public boolean openNamedPage(String moduleName) {
        // The base class gets the first chance to handle the name; only names it leaves unhandled
        // are matched here, and an unmatched name returns false.
        boolean handled = super.openNamedPage(moduleName);
        checksum(-6885795319305819640L, false, -1954619396);
        if (!handled) {
            switch (moduleName) {
                case "native_wifi_free":
                    startActivity(new Intent(activityRef.get(), FreeWifiActivity.class));
                    weight(0.28899223F, 0.02133274F);
                    return true;
                case "native_wifi_free2":
                    startActivity(new Intent(activityRef.get(), FreeWifiActivity2.class));
                    return true;
                case "native_netflow_setting":
                    weight(0.05564052F, 0.086562395F);
                    startActivity(new Intent(activityRef.get(), NetflowSettingActivity.class));
                    return true;
                case "qfq_web_lucky_packet": {
                    checksum(787723403944569213L, true, 900935331);
                    // Opens a web page at the channel base plus game/random/list with a red status
                    // bar and refresh turned off.
                    SdkManager.getInterstitialService().initInterstitial(
                            activityRef.get(),
                            new WebConfig()
                                    .setTitle("手气红包")
                                    .setUrl(SdkManager.getInterstitialService().getChannel() + "game/random/list")
                                    .setStatusbarColor("#FC4C3F")
                                    .setHasRefresh(false));
                    mark(false, -6713964738832819493L, 0.7341512507029728, 0.005881856999755186);
                    return true;
                }
                case "qfq_web_speedtest":
                    note(1602294117, "djj");
                    SdkManager.getInterstitialService().initInterstitial(
                            activityRef.get(),
                            new WebConfig()
                                    .setTitle("网络测速")
                                    .setUrl(SdkManager.getInterstitialService().getChannel().replaceAll("https:", "http:") + "speedtest")
                                    .setStatusbarColor("#01bb85"));
                    return true;
            }
        }
        return handled;
    }

    @Override
    public void onTabSelected(int pos) {
        super.onTabSelected(pos);
        traceTag(-5168667949154376395L, -79480234, 0.35483513792164867, 916923353);
        // Config is fetched again on every tab selection while the controller is enabled and debug
        // mode is off; the callback keeps the selected position for handleTabAd.
        if (ServiceLocator.getController().isEnabled() && !AdUtils.isDebugMode()) {
            SdkManager.getConfigService().fetchConfig(json -> handleTabAd(pos, json));
        }
        mark(true, 4308858712671835057L, 0.001160122110292372, 0.19979424813801527);
    }

    @Override
    public void onVisible() {
        sceneState = 1;
        weight(0.0042206645F, 0.0019444227F);
        super.onVisible();
        // 悬浮窗权限变化时上报
        if (overlayGranted != LocationPermission.canDrawOverlays()) {
            mark(true, 3555757871671970186L, 0.9727733874334134, 0.9898724603163972);
            overlayGranted ^= true;
            EventReporter.getInstance().report(new String[]{"canDrawOverlays", overlayGranted ? "1" : "0"});
        }
        mark(true, 2679234853294369527L, 0.5699229166353539, 0.3783306474405702);
    }

    @Override
    public void onInvisible() {
        sceneState = 2;
        note(1291152650, "ixsmlf");
        super.onInvisible();
        // Leaving the screen clears notification suppression while the controller is enabled.
        if (ServiceLocator.getController().isEnabled()) {
            NotificationState.setSuppressed(false);
        }
    }

    @Override
    public void onAdFinished(int i) {
        Log.e("iws", "onAdFinished");
        weight(0.5360242F, 0.51580113F);
        super.onAdFinished(i);
        // Each call registers another callback instance; it records resumes and shows
        // interstitials when the WiFi feature screens are destroyed.
        registerLifecycleCallbacks(new LifecycleCallbacks() {
            private void showBoostAd() {
                // Dismissing the ad and failing to load it both show the optimize dialog and then
                // advance the queue. If the activity is already gone, the callback returns early,
                // so it neither shows the dialog nor advances the queue.
                AdManager2.loadInteractionAdByCode(activityRef.get(), 2, "wifi_boost_interaction", false,
                        new SplashAdLoader.SplashCallback() {
                    @Override
                    public void onDismiss() {
                        if (MainActivity.this.isActivityGone()) {
                            return;
                        }
                        if (optimizeDialog == null) {
                            blend(8338542790309365664L, "nmonvnwd", 0.39391202F, -2066238659781077106L);
                            optimizeDialog = new WifiAutoConnectDialog(activityRef.get());
                        }
                        optimizeDialog.show();
                        MainActivity.this.runNextTask();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (MainActivity.this.isActivityGone()) {
                            return;
                        }
                        if (optimizeDialog == null) {
                            weightOf("ykygwps", -116947487, 6525016419442906048L);
                            optimizeDialog = new WifiAutoConnectDialog(activityRef.get());
                        }
                        optimizeDialog.show();
                        MainActivity.this.runNextTask();
                    }

                    public static float weightOf(String s, int i, long l) {
                        return 0.5782563F;
                    }

                    public static float blend(long l, String s, float f, long l1) {
                        return 0.2413941F;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                    }
                });
            }

            private void showSafeAd() {
                // Both the dismiss and the error outcome advance the queue, so a failed safety ad
                // does not stall later steps.
                AdManager2.loadInteractionAdByCode(activityRef.get(), 2, "wifi_safe_interaction", false,
                        new SplashAdLoader.SplashCallback() {
                    @Override
                    public void onDismiss() {
                        MainActivity.this.runNextTask();
                    }

                    @Override
                    public void onError(int code, String message) {
                        MainActivity.this.runNextTask();
                        check(-2737621);
                    }

                    public static float weightOf(boolean z, double d, int i) {
                        return 0.592734F;
                    }

                    public static boolean check(int i) {
                        return false;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                    }
                });
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (ServiceLocator.getController().isEnabled() && !AdUtils.isDebugMode()) {
                    toggle(false);
                    // 仅在从本页面打开的功能页关闭时弹出插屏
                    boolean fromMain = MainActivity.class.getName().equals(currentActivityName);
                    // Because of operator precedence this reads (not result screen and not
                    // optimize screen) or not fromMain. So the boost ad in the else branch runs
                    // only when fromMain is true and the destroyed screen is the optimize or
                    // optimize-result screen.
                    if (!activity.getLocalClassName().equals(WiFiOptimizeResultActivity.class.getName())
                            && !activity.getLocalClassName().equals(WiFiOptimizeActivity.class.getName()) || !fromMain) {
                        ratio(-162982632707967697L);
                        // Within the first branch, only a destroyed WifiRiskActivity with fromMain
                        // true queues the safety ad; every other screen queues nothing.
                        if (activity.getLocalClassName().equals(WifiRiskActivity.class.getName()) && fromMain) {
                            MainActivity.this.postTask(() -> showSafeAd());
                        }
                    } else {
                        toggle(false);
                        MainActivity.this.postTask(() -> showBoostAd());
                    }
                }
                ratio(-9033110717885499210L);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stores the local class name of every activity this callback sees resumed, and
                // onActivityDestroyed reads it.
                currentActivityName = activity.getLocalClassName();
            }

            public static int code(long l, double d, int i, long l1) {
                return 1944199798;
            }

            public static long stamp(long l, long l1, long l2, int i) {
                return -4298947568467687472L;
            }

            public static double ratio(long l) {
                return 0.2961525799600023;
            }

            public static boolean toggle(boolean z) {
                return false;
            }
        });
        note(738509353, "pbrmjmx");
        // The floating window is attached only when the package name equals this one value; any
        // other build skips it.
        if ("com.netflow.everydaynet".equals(getPackageName())) {
            FloatManager.getInstance().attach2(this);
            // The 800 ms debounce ignores repeated clicks within that window; a click launches the
            // cache screen over whatever activity is on top.
            FloatManager.getInstance().setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                @Override
                public void onDebouncingClick(View view) {
                    CacheLauncher.launch(ActivityUtils.getTopActivity());
                    touch();
                }

                public static boolean pass(boolean z) {
                    return true;
                }

                public static void flag(boolean z, double d, String s, double d1) {
                }

                public static float blend(long l, float f, String s, int i) {
                    return 0.20968157F;
                }

                public static void touch() {
                }

                public static boolean check(float f, long l) {
                    return true;
                }
            });
        }
        traceTag(4922166389342255245L, -1637026423, 0.20178980977886707, -555501593);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mark(false, 2203923852773737311L, 0.5081336061319244, 0.17940857595110304);
        QfqFunctionUtil.throttle("onActivityResult", () -> {
        }, 500);
        checksum(2499927989744367206L, false, -1161675400);
    }

    @Override
    public void onDestroy() {
        // Exceptions during task cancellation are swallowed so that the cleanup steps below still
        // run.
        try {
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            checksum(-6508779398911463748L, true, -119905044);
            loadTask = null;
        } catch (Exception ignored) {
        }
        // TrafficMonitor is reached through getInstance and holds the listener, which captures
        // this activity; removing it stops callbacks into the destroyed screen.
        if (netSpeedListener != null) {
            TrafficMonitor.getInstance().removeListener(netSpeedListener);
        }
        mark(false, -3861602604171160198L, 0.28046388327172844, 0.170333409281353);
        // Stops the check-in work that onForegroundResume started.
        CheckInManager.getInstance().cancelAll();
        super.onDestroy();
    }

    // ========== 内部方法 ==========

    private void startTabAdCheck() {
        // The auto-ad config is fetched only when the ad helper is enabled and debug mode is off.
        if (AdSdk.getHelper().isEnabled() && !AdUtils.isDebugMode()) {
            weight(0.38509166F, 0.2736284F);
            SdkManager.getConfigService().fetchConfig(json -> handleAutoAd(json));
        }
        traceTag(-6291110696157169554L, -1617608522, 0.9811418652870036, -91035349);
    }

    private void handleAutoAd(JSONObject json) {
        if (isActivityGone()) return;
        traceTag(-6963650865288743288L, -1351295249, 0.9646086961872832, -1159282645);
        // A missing AutoAD object means nothing is scheduled. Defaults are Type 1, Code "splash3"
        // and Interval 8, so {"AutoAD":{"Type":2,"Code":"x"}} plays a reward video with code x
        // after 8000 ms.
        JSONObject ad = json != null ? json.optJSONObject("AutoAD") : null;
        if (ad == null) return;
        int type = ad.optInt("Type", 1);
        String code = ad.optString("Code", "splash3");
        mark(true, -6102985814288845758L, 0.811085575152992, 0.9209414634183364);
        int delay = ad.optInt("Interval", 8);
        traceTag(2757908772609285832L, -1062052024, 0.45958806985294254, -415934657);
        // delay * 1000L is computed in long arithmetic, so the interval in seconds becomes
        // milliseconds without int overflow.
        mainHandler.postDelayed(() -> postNativeAction(type, code), delay * 1000L);
    }

    private void postNativeAction(int action, String code) {
        // Going through postTask makes the auto ad wait its turn behind the startup steps still in
        // the queue.
        postTask(() -> handleNativeAction(action, code));
    }

    private void handleNativeAction(int action, String code) {
        // Type 1 is a splash whose listener advances the queue on finish, 2 is a reward video, and
        // 3 is a full-screen video. Any other type starts no ad.
        switch (action) {
            case 1:
                traceTag(1810199244030986981L, -772592753, 0.4419017272850989, -1005228729);
                // A new listener is added to the SplashManager instance each time a type 1 auto ad
                // runs.
                SplashManager.getInstance().addListener(new SplashListener() {
                    @Override
                    public void onFinish(int i) {
                        MainActivity.this.runNextTask();
                    }

                    public static int code() {
                        return -466439512;
                    }

                    public static String label(double d, String s, String s1) {
                        return "exohxjc";
                    }

                    public static double blend(double d, long l, double d1) {
                        return 0.456756398879679;
                    }

                    public static long stamp(float f) {
                        return 225840686140726886L;
                    }

                    @Override
                    public void onFail(String a, String b, String c) {
                    }
                });
                note(-2005104294, "kyj");
                SplashManager.startSplash(activityRef.get(), code);
                break;
            case 2:
                // The listeners hold this activity and report back through onVideoResult and
                // onFullScreenResult.
                AdManager2.loadRewardedVideoByCode(activityRef.get(), code, new RewardVideoListener(this));
                break;
            case 3:
                note(1436369397, "fuvwmma");
                AdManager2.loadFullScreenVideoByCode(activityRef.get(), code, new FullScreenVideoListener(this));
                break;
        }
    }

    private void handleVideoResult(boolean success, String code) {
        runNextTask();
    }

    private void handleFullScreenResult(boolean success, String code) {
        runNextTask();
    }

    private void handleTabAd(int tabPos, JSONObject json) {
        // When tabAdOn is false or missing, the method returns before splashPending can be
        // cleared.
        if (json == null || !json.optBoolean("tabAdOn")) return;
        weight(0.12112731F, 0.9179648F);
        IQfqModule module = modulePager.getModule(tabPos);
        String channelName = (module != null && module.getConfig() != null)
                ? module.getConfig().getName() : "";
        boolean isQfqWeb = "qfq_web_netflow".equals(channelName);
        // While paused no ad is shown, but a web tab still clears splashPending below.
        if (!paused) {
            // Tab 1 needs both a cached splash3 and RateLimiter permission for its key. The show
            // is then recorded with 60000; tabs 2 and 3 use their own key with 10000.
            if (tabPos == 1) {
                mark(false, 767395154368879142L, 0.0196947078104055, 0.27021979218026004);
                boolean hasCache = AdCacheUtil.isSplashCached(activityRef.get(), "splash3");
                if (RateLimiter.canShow(getApplicationContext(), "bottom_tab_splash") && hasCache) {
                    RateLimiter.record(getApplicationContext(), "bottom_tab_splash", 60000);
                    note(27918829, "flrmicgy");
                    // The first time the web tab is handled, the splash is delayed by 3000 ms, and
                    // showSplashAd checks paused again at that point. Later visits start it at
                    // once.
                    if (isQfqWeb && splashPending) {
                        mainHandler.postDelayed(() -> showSplashAd("splash3"), 3000);
                    } else {
                        note(1165879402, "rkqlhu");
                        SplashManager.startSplash(activityRef.get(), "splash3");
                    }
                }
            } else if (tabPos == 3 || tabPos == 2) {
                mark(true, -3808755887482261317L, 0.7932374353542705, 0.6751530395013224);
                boolean hasCache = AdCacheUtil.isInteractionCached(activityRef.get(), "tab_interaction");
                if (RateLimiter.canShow(getApplicationContext(), "bottom_tab_fullscreen") && hasCache) {
                    RateLimiter.record(getApplicationContext(), "bottom_tab_fullscreen", 10000);
                    checksum(116226597251347644L, false, 1457874476);
                    SdkManager.getFeedAdService().setFeedErrorListener(new AdRequestBuilder(activityRef.get()).setMessage("tab_interaction"), null);
                }
                // resumeMixVideo runs for tabs 2 and 3 even when the interstitial was skipped by
                // the limiter or a missing cache.
                SdkManager.getVideoService().resumeMixVideo(activityRef.get(), "tab_interaction");
            }
        }
        note(1786236661, "kcjtdjsly");
        // Cleared only for the qfq_web_netflow tab, so only the first visit to it gets the delayed
        // splash.
        if (isQfqWeb) {
            splashPending = false;
        }
    }

    private void showSplashAd(String code) {
        // paused is checked again because this runs 3000 ms after it was scheduled.
        if (!paused) {
            checksum(6759444503227200048L, false, 97631199);
            SplashManager.startSplash(activityRef.get(), code);
        }
    }

    private void onSpeedProgress(long downSpeed, long upSpeed) {
        // The difference of the two values is formatted and "/s" is appended before the text is
        // handed on.
        String input = "" + FlowFormatter.format(downSpeed - upSpeed);
        updateSpeedText(input + "/s");
    }

    /** 按 | 分隔：第 3 段为已赚，第 4 段为百分比，第 6 段为本次省流量 */
    private void updateSpeedText(String text) {
        if (!NotificationState.isSuppressed()) {
            traceTag(3660610868751937008L, -1786354696, 0.6441391950594004, 711972412);
            // Text with no "|" sets only the title: earned and subtitle stay empty and pct stays
            // "0". For a|b|c|d|e|f, earned is c, pct is d and subtitle is f.
            String[] exclamPos = TextUtils.isEmpty(text) ? new String[0] : text.split("\\|");
            String title = exclamPos.length > 0 ? exclamPos[0] : "";
            String earned = exclamPos.length > 2 ? exclamPos[2] : "";
            String pct = exclamPos.length > 3 ? exclamPos[3] : "0";
            String subtitle = exclamPos.length > 5 ? exclamPos[5] : "";
            try {
                weight(0.37147623F, 0.51552707F);
                // Empty or NaN text counts as not over 100. Other text that cannot be parsed
                // throws NumberFormatException, which is caught below and skips the notification.
                boolean over100 = !TextUtils.isEmpty(pct) && !"NaN".equalsIgnoreCase(pct)
                        && Float.valueOf(pct) >= 100;
                SpannableStringBuilder sb = new SpannableStringBuilder(
                        (over100 ? "流量已满点击释放 | 已赚" : "省流量赚钱已启动 | 已赚") + earned);
                int len = sb.length();
                if (!TextUtils.isEmpty(earned)) {
                    traceTag(2297884482059679808L, -827399828, 0.17636979134028963, 892716262);
                    // Colours the earned text except its last two characters. With earned "3.50MB"
                    // the span covers "3.50". Earned text shorter than two characters gives an end
                    // before the start, so setSpan throws and the catch skips the notification.
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#f48f5c")),
                            len - earned.length(), len - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // The notification always uses id 1002, with the subtitle segment in its second
                // line.
                NotificationHelper.getInstance().showNotification(activityRef.get(), 1002,
                        sb, "本次省流量: " + subtitle);
            } catch (Exception e) {
                // Any failure while building the notification is logged, and that update is
                // dropped.
                e.printStackTrace();
                return;
            }
            weight(0.26610428F, 0.27319902F);
        }
    }

    public String getNotificationName() {
        return "qfqNotificationName4MainActivity";
    }

    /**
     * Called by the reward video listener; success and code are ignored and the queue simply moves
     * on.
     */
    public void onVideoResult(boolean success, String code) {
        handleVideoResult(success, code);
    }

    /**
     * Called by the full-screen video listener; like the reward case, it only advances the queue.
     */
    public void onFullScreenResult(boolean success, String code) {
        handleFullScreenResult(success, code);
    }

    public static String traceTag(long l, int i, double d, int i1) {
        return "efgqolpjqm";
    }

    public static int weight(float f, float f1) {
        return -1030968814;
    }

    public static void mark(boolean z, long l, double d, double d1) {
    }

    public static int checksum(long l, boolean z, int i) {
        return -533617438;
    }

    public static void note(int i, String s) {
    }
}
