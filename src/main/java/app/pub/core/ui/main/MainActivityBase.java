/*
 * Base main activity that runs startup work one task at a time on the main thread. This work
 * includes splash and post-splash ads, a deferred SDK start and the subclass init runnable, all
 * held in one task queue. A task starts 200 ms after it is scheduled, and only while the main page
 * is shown and the activity is resumed. It stays at the head of the queue until scheduleAdDismiss
 * removes it 100 ms later and schedules the next one. Service starts requested while the process
 * is in the background are held and replayed on the next process ON_START. Push-notification
 * intents can switch the bottom tab and send click feedback to an optional push SDK.
 */
package app.pub.core.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.user.UserInfoCallback;
import ad.config.AdRequestBuilder;
import app.pub.core.R;
import com.ads.core.page.web.adweb.AdWebFragment;
import callback.AdCallbackHelper;
import callback.InteractionAdCallback;
import callback.Splash2FullscreenCallback;
import callback.Splash2InteractionCallback;
import callback.SplashLoginCallback;
import lifecycle.LifecycleCallbacks;
import app.settings.SdkManager;
import callback.SplashListener;
import app.util3.SystemBarHelper;
import ad.listener.AdSdk;
import app.usercenter.UserCenterManager;
import util.ByteUtil;
import ad.ui.WebConfig;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.widget.ModulePagerView;
import app.client.core.BaseMainActivity;
import com.app.base.sdk.LoginSdkManager;
import app.client.core.model.ApiResponse;
import app.client.core.model.BindInfoResponse;
import app.client.core.model.DescribedItem;
import app.client.core.model.UserInfo;
import com.app.sdk.activity.PermissionActivity;
import app.sdk.core.activity.PrivacyActivity;
import app.sdk.core.activity.SplashManager;
import app.sdk.core.splash.base.BaseSplashActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainActivityBase extends BaseMainActivity {
    /**
     * Set by runDeferredInit and also checked by onInitResult, so once it is true no further init
     * task is queued.
     */
    private static boolean initialized2;
    private SystemBarHelper printerHelper;
    /**
     * Set true in onFinish. Until then processQueue and canRunQueuedTask leave every queued task
     * waiting.
     */
    public boolean mainPageShown;
    public Handler mainHandler;
    /**
     * Mirrors onPause and onResume. While it is true, no queued task is started.
     */
    public boolean paused;
    private LifecycleObserver lifecycleObserver;
    /**
     * 0 when no task is running. 1 from the moment processQueue schedules the head task until
     * onAdDismissed removes it.
     */
    private int actState = 0;
    public WeakReference<Activity> activityRef2;
    /**
     * Count of priority tasks at the front of taskQueue, which postTaskNext inserts behind.
     * initMainPage seeds it, addDialogTask and postTaskNext raise it, and onAdDismissed lowers it.
     * It can go negative, which the adders clamp back to zero.
     */
    private int adActCount;
    /**
     * Process-level foreground flag driven by the ON_START and ON_STOP observer. It stays false
     * until that observer first reports ON_START.
     */
    public boolean dcpForeground;
    /**
     * Service starts deferred by startServiceOrQueue while the process is in the background.
     * runPendingStarts drains them.
     */
    private List<Runnable> ipp = new ArrayList<>();
    /**
     * Ordered work items. Index 0 is the running or next task, and it is removed only in
     * onAdDismissed.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Cleared in onCreate when the activity is not the root of its task, so onDestroy skips the
     * shared cleanup. onDestroy then resets it to true.
     */
    private boolean taskRootLaunch = true;
    /**
     * Registered on the application in onFinish, so every activity created afterwards passes
     * through handleSplashActivity.
     */
    private final LifecycleCallbacks splashEnable = new LifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            handleSplashActivity(activity);
        }
    };

    /**
     * Runs the head task without removing it. The task must lead to scheduleAdDismiss, or the
     * queue stays blocked with actState at 1.
     */
    private void runQueuedTask() {
        if (!canRunQueuedTask()) {
            return;
        }
        taskQueue.get(0).run();
    }

    /**
     * Ignored unless a task is marked running. Removes the finished head, lowers the priority
     * count and asks processQueue to schedule the next task.
     */
    private void onAdDismissed() {
        if (actState != 1) {
            return;
        }
        adActCount--;
        if (taskQueue.size() > 0) {
            taskQueue.remove(0);
        }
        actState = 0;
        processQueue();
    }

    /**
     * Queued by onInitResult when the text helper reports code 1.
     */
    private void runDeferredInit() {
        if (!initialized2) {
            initialized2 = true;
            LoginSdkManager.getInstance().startSdkInit(activityRef2.get());
        }
        // Releases this queued task. The deferred SDK start runs at most once per process, because
        // initialized2 is static.
        scheduleAdDismiss();
    }

    /**
     * Runs from showMainPage after the config fetch, outside the task queue, so it neither holds
     * nor releases a queued task. Only "interaction" selects the interaction ad; any other value,
     * including a missing one, shows fullscreen.
     */
    private void showForegroundAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            if (config.optString("afterSplashadType").equals("interaction")) {
                SdkManager.getVideoService().showInteraction(activityRef2.get(), "splash_interaction");
            } else {
                SdkManager.getVideoService().showFullscreen(activityRef2.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * Both arguments are ignored; any ad event ends the current queued task.
     */
    private void handleSplashAdEvent(boolean success, String from) {
        scheduleAdDismiss();
    }

    /**
     * Only the on/off flag differs from showSplashAd; the ad type is still read from
     * afterSplashadType. If AdManager ignores the chosen slot, the method returns without
     * registering a listener or showing anything.
     */
    private void showSplash2Ad(JSONObject config) {
        if (config != null && config.optBoolean("afterSplash2ad")) {
            boolean interaction = "interaction".equals(config.optString("afterSplashadType"));
            if (interaction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            if (!interaction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }
            // The listener's onFinish queues the actual ad load as a task. That load's close and
            // event callbacks call scheduleAdDismiss to release the task.
            SplashManager.getInstance().addListener(new SplashListener() {
                private void loadInteractionAd() {
                    SdkManager.getFeedAdService().loadAd(new AdRequestBuilder(activityRef2.get()).setSlotId("splash2_interaction").setDebug(false),
                            new Splash2InteractionCallback(this));
                }

                private void handleAdEvent(boolean success, String from) {
                    scheduleAdDismiss();
                }

                private void handleAdClosed(boolean closed) {
                    scheduleAdDismiss();
                }

                private void loadFullscreenAd() {
                    SdkManager.getFeedAdService().requestAd(new AdRequestBuilder(activityRef2.get()).setSlotId("splash2_fullscreen").setDebug(false),
                            new Splash2FullscreenCallback(this));
                }

                @Override
                public void onFinish(int reason) {
                    if (interaction) {
                        postTask(() -> loadInteractionAd());
                    } else {
                        postTask(() -> loadFullscreenAd());
                    }
                }

                public void onAdClosed(boolean closed) {
                    handleAdClosed(closed);
                }

                public void onAdEvent(boolean success, String from) {
                    handleAdEvent(success, from);
                }

                @Override
                public void onAdShown(String adType, String slotId, String platformSlotId) {

                }
            });
            // Shows the slot right away, apart from the queued load that the listener above
            // triggers.
            if (interaction) {
                SdkManager.getVideoService().showInteraction(activityRef2.get(), "splash2_interaction");
            } else {
                SdkManager.getVideoService().showFullscreen(activityRef2.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * Does nothing unless refreshNeeded is true. success only decides whether the startup
     * statistic is sent.
     */
    private void handleMainPageReady(boolean success, boolean refreshNeeded) {
        if (!refreshNeeded) {
            return;
        }

        if (success) {
            onMainPagePrint("启动页展示");
        }

        // Registered here rather than in onFinish, so deferred service starts begin replaying only
        // after the page reports ready.
        registerForegroundObserver();
        onPageReady();

        // Tab names put into BottomTabManager, such as a switchTab push payload from
        // handlePushIntent, reach openNamedPage through handleTabName.
        BottomTabManager.getInstance().observer(tabName -> handleTabName(tabName));
    }

    /**
     * Runs as a queued task from splashEnable. A null config or a disabled ad releases the task at
     * once. Otherwise the task stays at the head until onSplashAdClosed or onSplashAdEvent is
     * called.
     */
    private void showSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            if (config.optString("afterSplashadType").equals("interaction")) {
                SdkManager.getFeedAdService().loadAd(new AdRequestBuilder(activityRef2.get()).setSlotId("splash_interaction").setDebug(false), new InteractionAdCallback(MainActivityBase.this));
            } else {
                SdkManager.getFeedAdService().requestAd(new AdRequestBuilder(activityRef2.get()).setSlotId("splash_fullscreen").setDebug(false), new AdCallbackHelper(this));
            }
        } else {
            scheduleAdDismiss();
        }
    }

    /**
     * Three gates must pass: a non-null intent, a non-empty push app id in the app meta-data, and
     * the initializer key in the InitializationProvider meta-data. A failed provider lookup counts
     * as the key being absent.
     */
    private void handlePushIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        boolean hasGetuiInitializer;
        try {
            ComponentName name = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            Bundle metaData = getPackageManager().getProviderInfo(name, PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                hasGetuiInitializer = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            } else {
                hasGetuiInitializer = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            hasGetuiInitializer = false;
        }
        if (!hasGetuiInitializer) {
            return;
        }
        // The payload extra is Base64 text of a JSON object, and a switchTab action stores
        // actionValue for the tab observer. Bad Base64 or bad JSON is printed and skipped, and the
        // feedback step below still runs.
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            try {
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                JSONObject object = new JSONObject(payload);
                if ("switchTab".equals(object.optString("actionType"))) {
                    BottomTabManager.getInstance().putValue(object.optString("actionValue"));
                }
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        try {
            String action = intent.getStringExtra("gtaction");
            if (!TextUtils.isEmpty(action)) {
                // The push SDK is optional, so it is reached through reflection
                Class<?> pushManager = Class.forName("com.igexin.sdk.PushManager");
                Object instance = pushManager.getDeclaredMethod("getInstance").invoke(null);
                String taskId = intent.getStringExtra("gttask");
                // The message id is read from the intent passed in.
                String messageId = intent.getStringExtra("gtmessageid");
                // With no message id in the intent, one is derived as the MD5 of task id, client
                // id and a dash-free random UUID. It is written as a positive hexadecimal
                // BigInteger, so leading zero digits are dropped. Only an intent that already
                // carries a message id sends the click statistic.
                if (TextUtils.isEmpty(messageId)) {
                    String seed = taskId + (String) pushManager.getMethod("getClientid", Context.class)
                            .invoke(instance, getApplicationContext())
                            + UUID.randomUUID().toString().replaceAll("-", "");
                    byte[] digest = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
                    messageId = new BigInteger(1, digest).toString(16);
                } else {
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击")
                            .params("messageid", messageId).send();
                }
                if (action != null) {
                    // A non-numeric gtaction throws NumberFormatException. It lands in the catch
                    // below along with reflection errors and is only logged.
                    int actionId = Integer.parseInt(action);
                    pushManager.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class)
                            .invoke(instance, getApplicationContext(), taskId, messageId, actionId);
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
        }
    }

    /**
     * Checks again at run time, because a pause or an emptied queue can occur during the 200 ms
     * delay. On failure actState returns to 0, so a later processQueue call, for example from
     * onResume, can schedule again.
     */
    private boolean canRunQueuedTask() {
        if (isPaused() || !mainPageShown || taskQueue.size() <= 0) {
            actState = 0;
            return false;
        }
        return true;
    }

    private void handleTabName(String tabName) {
        if (!TextUtils.isEmpty(tabName)) {
            openNamedPage(tabName);
        }
    }

    /**
     * Used for replayed starts. Any exception from startService, such as a refused background
     * start, is swallowed.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {}
    }

    /**
     * Code 1 is the only value that queues the once-per-process deferred SDK start.
     */
    private void onInitResult(int code) {
        if (code == 1 && !initialized2) {
            postTask(() -> runDeferredInit());
        }
    }

    private void handleSplashAdClosed(boolean closed) {
        scheduleAdDismiss();
    }

    /**
     * A null response passes nulls to onMainPagePort. A response without ext skips the
     * user-service update but still forwards its model, cast to BindInfoResponse.
     */
    private void onAssetChanged(ApiResponse userInfoResponse) {
        UserInfo info = userInfoResponse == null ? null : userInfoResponse.ext;
        if (info != null) {
            SdkManager.getUserService().setUserInfo(new UserInfoCallback(
                    info.getSystime(),
                    info.getTs(),
                    info.getToken(),
                    info.getLtype(),
                    info.getUid(),
                    info.getSc(),
                    info.getCoin(),
                    info.getToday(),
                    info.getCash()));
        }
        onMainPagePort(info, userInfoResponse == null ? null : (BindInfoResponse) userInfoResponse.model);
    }

    private void checkSplashAd() {
        SdkManager.getConfigService().fetchConfig((config) -> {
            showSplashAd(config);
        });
    }

    /**
     * When isFontScaleFixed is true and the font scale is not 1.0, resources come from a context
     * built on a default Configuration, so layouts render at scale 1.0. Otherwise the normal
     * resources are returned.
     */
    @Override
    public Resources getResources() {
        if (isFontScaleFixed()) {
            if (super.getResources().getConfiguration().fontScale != 1.0F) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    /**
     * The web page in the current tab gets the back press first.
     */
    @Override
    public void onBackPressed() {
        if (consumeBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Runs before super.onCreate. A launch into an existing task handles its push intent here and
     * marks the instance, so onDestroy leaves the shared observers alone.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!isTaskRoot()) {
            taskRootLaunch = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the task-root instance removes the tab observer, the process observer and the pending
     * service starts. Every instance drops its queue, pending handler posts, asset observers and
     * the splash lifecycle callbacks.
     */
    @Override
    public void onDestroy() {
        if (taskRootLaunch) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            ipp.clear();
            onDestroyCleanup();
        }
        if (printerHelper != null) {
            printerHelper.detach();
        }

        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler != null) {
            // Cancels pending run and dismiss posts, so no queued task runs against a destroyed
            // activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        UserCenterManager.getInstance().getAssetLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(splashEnable);
        taskRootLaunch = true;
        super.onDestroy();
    }

    /**
     * Applies the same web back handling as onBackPressed to the back key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (consumeBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Restarts a queue that stalled while paused or failed its run-time check.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        processQueue();
    }

    /**
     * Queues the splash ad check only for logged-in users.
     */
    public void splashEnable() {
        if (isAdsAllowed()) {
            postTask(() -> checkSplashAd());
        }
    }

    /**
     * The parent class gets the first chance. Unhandled non-empty names go to a built-in web page
     * or to ByteUtil.
     */
    @Override
    public boolean openNamedPage(String name) {
        boolean handled = super.openNamedPage(name);
        if (!handled && !TextUtils.isEmpty(name)) {
            if ("qfq_web_draw_packet".equals(name)) {
                // The page URL is the interstitial service channel followed by "game/lucky".
                SdkManager.getInterstitialService().openWebPage(activityRef2.get(),
                        new WebConfig().setUrl(SdkManager.getInterstitialService().getChannel() + "game/lucky").setStatusbarColor("#f76a1a").setPenetrable(true));
                return true;
            }
            return ByteUtil.getInstance().open(name);
        }
        return handled;
    }

    /**
     * mainHandler and activityRef2 are created first. Queue scheduling, dismissal and every ad
     * call read them, and the later steps here use activityRef2.
     */
    @Override
    public void initLayout(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initLayout(savedInstanceState);
        printerHelper = SystemBarHelper.attach(activityRef2.get());
        boolean shown = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (shown) {
            onMainPagePrint("启动页展示");
        }
        setPageShouldLoad(false);
        // The login callback is told whether the privacy screen was already shown.
        LoginSdkManager.getInstance().addCallback(new SplashLoginCallback(this, shown));
    }

    public void checkForegroundAd() {
        if (isAdsAllowed()) {
            SdkManager.getConfigService().fetchConfig((config) -> {
                showForegroundAd(config);
            });
        }
    }

    /**
     * Schedules the head task 200 ms later only when the queue is non-empty, nothing is running,
     * the main page is shown and the activity is resumed. Setting actState to 1 before the delay
     * stops a second call from posting a duplicate run.
     */
    public void processQueue() {
        if (taskQueue.size() <= 0) {
            actState = 0;
            return;
        }
        if (actState != 0) {
            return;
        }
        if (!mainPageShown) return;
        if (isPaused()) return;
        actState = 1;
        mainHandler.postDelayed(() -> {
            runQueuedTask();
        }, 200);
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    public boolean isSplashEnabled() {
        return SdkManager.getSessionService().isLoggedIn();
    }

    /**
     * Initializes the text helper only when shouldInitPush is false, the user is logged in and the
     * SDK config is not yet agreed. Its result code goes to onInitResult.
     */
    public void checkInitPermission() {
        if (!shouldInitPush() && SdkManager.getSessionService().isLoggedIn() && !SdkManager.getInstance().getConfig().isAgreed()) {
            AdSdk.getTextHelper().init(activityRef2.get(), "YOUR_APP_KEY", code -> onInitResult(code));
        }
    }

    /**
     * Each pending start is removed before it is posted, so a failed start is not retried.
     * Draining stops once the process goes to the background or the activity is finishing or
     * destroyed.
     */
    public void runPendingStarts() {
        while (dcpForeground && !isActivityGone() && ipp.size() > 0) {
            Runnable task = ipp.get(0);
            ipp.remove(0);
            mainHandler.post(() -> {
                task.run();
            });
        }
    }

    /**
     * Jumps the queue: index 0 when idle, or index 1 right behind the running task. Example: with
     * queue [A running, B] and actState 1, the queue becomes [A, X, B] and adActCount rises by
     * one.
     */
    public synchronized void addDialogTask(Runnable runnable) {
        taskQueue.add(actState == 0 ? 0 : 1, runnable);
        if (adActCount < 0) {
            adActCount = 0;
        }
        adActCount++;
        processQueue();
    }

    /**
     * Appends without calling processQueue, so the task waits until the next postTask, resume or
     * dismissal schedules the queue.
     */
    public void addTask(Runnable runnable) {
        taskQueue.add(runnable);
    }

    public boolean isAdsAllowed() {
        return SdkManager.getSessionService().isLoggedIn();
    }

    /**
     * adActCount becomes the number of tasks queued by the splash check, checkInitPermission and
     * prepareMain. postTaskNext then inserts behind those tasks but ahead of the init runnable
     * added afterwards.
     */
    public void initMainPage() {
        //开屏部分
        splashEnable();
        checkInitPermission();
        prepareMain();
        Runnable runnable = getInitRunnable();
        adActCount = taskQueue.size();
        if (runnable != null) {
            postTask(runnable);
        }
        initViews();
    }

    public boolean consumeBackPress() {
        return consumeWebBack(pager);
    }

    /**
     * Consumes the press when the current page hosts an AdWebFragment. If its WebView has history,
     * the WebView navigates back; otherwise, if the fragment reports isBackAllowed, the press is
     * swallowed without navigating. A null pager or any other fragment returns false.
     */
    public static boolean consumeWebBack(ModulePagerView pager) {
        IQfqModule module = pager != null ? pager.getModule(pager.getCurPageIndex()) : null;
        if (module != null && module.getFragment() != null && module.getFragment() instanceof AdWebFragment) {
            AdWebFragment fragment = (AdWebFragment) module.getFragment();
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (fragment.isBackAllowed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the effective-display statistic, then checks for a post-splash foreground ad.
     */
    @Override
    public void showMainPage() {
        super.showMainPage();
        onMainPagePrint("启动页有效展示");
        checkForegroundAd();
    }

    /**
     * Replaces any earlier observer and clears pending service starts. Adding an observer to
     * ProcessLifecycleOwner replays events up to its current state, so in an already-started
     * process onForeground runs at once.
     */
    public void registerForegroundObserver() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        ipp.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() { // 后台
                dcpForeground = false;
                onBackgroundPause();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() { // 前台
                dcpForeground = true;
                runPendingStarts();
                onForegroundResume();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Four permission descriptions, each with an empty second field, handed to PermissionActivity
     * in onFinish.
     */
    public static List<DescribedItem> buildHpMobility() {
        List<DescribedItem> permissionItems = new ArrayList<>();
        permissionItems.add(new DescribedItem("管理文件存储授权", ""));
        permissionItems.add(new DescribedItem("手机电话权限", ""));
        permissionItems.add(new DescribedItem("地理位置权限", ""));
        permissionItems.add(new DescribedItem("日历权限", ""));
        return permissionItems;
    }

    /**
     * Appends at the tail, then tries to schedule.
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
        processQueue();
    }

    /**
     * With dcpClock set on API 26 to 30, starts a foreground service at once whatever the process
     * state. Otherwise it starts now if the process is in the foreground, or defers to ipp until
     * the next ON_START.
     */
    public void startServiceOrQueue(Intent intent, boolean dcpClock) {
        if (dcpClock && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
            } catch (Exception ignored) {}
            return;
        }

        if (dcpForeground) {
            try {
                startService(intent);
            } catch (Exception ignored) {}
        } else {
            ipp.add(() -> startServiceSafely(intent));
        }
    }

    public void handleSplashActivity(Activity activity) {
        if (isSplashEnabled() && activity != null) {
            // A missing intent makes code the empty string, which matches neither splash2 code.
            String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            if ("splash2".equals(code)
                    || "splash2_backup".equals(code)) { // 插屏/全屏广告
                if (activity instanceof BaseSplashActivity) {
                    SdkManager.getConfigService().fetchConfig((config) -> {
                        showSplash2Ad(config);
                    });
                }
            }
        }
    }

    /**
     * Releases the running queued task 100 ms later on the main thread. The splash ad close and
     * event handlers in this class all call it.
     */
    public void scheduleAdDismiss() {
        mainHandler.postDelayed(() -> {
            onAdDismissed();
        }, 100);
    }

    @Override
    public void onFinish(int pos) {
        // Set before initMainPage, so its postTask calls can start the queue at once.
        mainPageShown = true;
        super.onFinish(pos);
        onMainPagePrint("进入主页面展示");
        initMainPage();

        //首次弹窗之后的权限弹窗
        PermissionActivity.setItems(buildHpMobility());

        getApplication().registerActivityLifecycleCallbacks(splashEnable);

        UserCenterManager.getInstance().observeAssets(this, userInfoResponse -> {
            onAssetChanged(userInfoResponse);
        });

        handlePushIntent(getIntent());
    }

    public void onMainPagePrint(String what) {
        QfqStatistics.create("app_init_w").params("init_state_w", what).send();
    }

    /**
     * Inserts after the priority tasks. When idle or when adActCount > 0, the index is adActCount
     * clamped to the range 0 to size. Example: adActCount 2 with five queued tasks gives index 2,
     * and adActCount becomes 3. When a task is running and the count is not positive, the new task
     * goes to index 1.
     */
    public synchronized void postTaskNext(Runnable runnable) {
        if (actState == 0 || adActCount > 0) {
            taskQueue.add(adActCount < 0 ? 0 : adActCount > taskQueue.size() ? taskQueue.size() : adActCount, runnable);
        } else {
            taskQueue.add(1, runnable);
        }
        if (adActCount < 0) {
            adActCount = 0;
        }
        adActCount++;
        processQueue();
    }

    public void registerCallback(LifecycleCallbacks callbacks) {
        splashEnable.addCallback(callbacks);
    }

    public boolean isPaused() {
        return paused;
    }

    public abstract void initViews();

    /**
     * Releases the running queued task; the closed flag is not read.
     */
    public void onSplashAdClosed(boolean closed) {
        handleSplashAdClosed(closed);
    }

    public void onForegroundResume() {
    }

    public void onBackgroundPause() {
    }

    public void onDestroyCleanup() {
    }

    /**
     * Hook that receives the latest user info and bind model from onAssetChanged. Either may be
     * null.
     */
    public void onMainPagePort(UserInfo extInfo, BindInfoResponse bindInfo) {

    }

    /**
     * Hook for getResources. Returning false keeps the system font scale.
     */
    public boolean isFontScaleFixed() {
        return false;
    }

    public void onSplashAdEvent(boolean success, String from) {
        handleSplashAdEvent(success, from);
    }

    /**
     * A null result queues nothing in initMainPage.
     */
    public abstract Runnable getInitRunnable();

    @Override
    public boolean canReportMember() {
        return true;
    }

    public void onMainPageReady(boolean success, boolean refreshNeeded) {
        handleMainPageReady(success, refreshNeeded);
    }

    public abstract void onPageReady();

    public abstract void prepareMain();
}
