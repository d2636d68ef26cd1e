/*
 * Coordinates splash ads through one shared instance: it launches the splash activity, loads an ad
 * into a container under a timeout, and tells registered listeners when the ad shows and when the
 * splash ends. initWithConfig loads the settings in the main process; registerAppLifecycle adds an
 * observer that reopens a splash after a long background stay. startSplash applies the whitelist,
 * the intercept and the ignore check before launching, and loadSplash drives an AdInstance whose
 * callbacks end in onFinish, which resets the flags and notifies each listener once.
 */
package app.sdk.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.app.base.sdk.LoginSdkManager;
import app.sdk.module.splash.lifecycle.ProcessLifecycleProvider;

import app.util3.ActivityNavigator;
import app.util3.AppInfo2;

import ad.helper.AdUtils;
import ad.helper.ServiceLocator;

import callback.AppInitCallback;
import callback.SplashIntercept;
import callback.SplashListener;

import ad.listener.AdSdk;
import ad.listener.AdInstance;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config2.AdRequest;

public class SplashManager {

    /**
     * splash is the plain launch code, while splash2 and splash2_backup are the pair alternated
     * for background returns and checked against the whitelist.
     */
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";
    /**
     * Id of the load-timeout message; loadSplash posts it delayed, and the handler turns it into
     * onFinish(4).
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    private static final String TAG = "dhhpflougc0";
    private static final SplashManager INSTANCE = new SplashManager();

    private final List<SplashListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_TIMEOUT:
                    // 加载超时
                    onFinish(4);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set once an ad loader exists and cleared in onFinish; while it is set, a return to the
     * foreground starts no new splash.
     */
    private boolean loading = false;
    /**
     * Set when a foreground return launches a splash; cleared when the ad shows, on whitelist
     * rejection and in onFinish.
     */
    private boolean showing = false;
    private boolean retried = false;
    /**
     * Nanotime of the last stop, 0 once the owner has started again or before any stop; isTimeout
     * treats 0 as not timed out.
     */
    private long startTimeNanos;

    private SplashConfig config;
    private SplashIntercept intercept;

    /**
     * Last splash2 or splash2_backup code that actually showed; getBackgroundSplashCode picks the
     * other one next time.
     */
    private String lastBackgroundSplashCode;

    private SplashManager() {
    }

    /**
     * 开屏广告跳转
     *
     * @param context 环境
     */
    public static void launch(Context context) {
        startSplash(context, null);
    }

    /**
     * Adds the observer only when auto-show is requested and the controller reports active; each
     * qualifying call adds another observer.
     */
    private void registerLifecycle(final Application application, boolean supportAutoShowSplash) {
        if (supportAutoShowSplash && ServiceLocator.getController().isActive()) {
            ProcessLifecycleProvider.getOwner().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    startTimeNanos = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Reopens only after login init succeeded, the stay exceeded maxTimeout and no
                    // load is running; showing is set before launching so isShowing reports it at
                    // once.
                    if (LoginSdkManager.getInstance().isInitSuccess() && isTimeout() && !loading) {
                        showing = true;
                        startSplash(application, getBackgroundSplashCode());
                    }
                    startTimeNanos = 0;
                }
            });
        }
    }

    /**
     * 通过 PendingIntent 启动应用的启动界面,并带上广告code
     */
    private static void sendSplashIntent(Context context, String code) {
        // Used when no task is running: fires the package's launch intent with the code as an
        // extra and returns quietly if the package has no launch intent.
        Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage
                (context.getPackageName());
        if (notificationIntent == null) {
            return;
        }
        notificationIntent.putExtra("code", code);
        // A random request code makes a match with an earlier PendingIntent unlikely; API 31 and
        // later need a mutability flag, so FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT below.
        PendingIntent requestCode = PendingIntent.getActivity(context, new Random(System.nanoTime())
                        .nextInt(), notificationIntent,
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_ONE_SHOT);
        try {
            requestCode.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开屏广告跳转
     *
     * @param context 环境
     * @param code    广告code
     */
    public static void startSplash(Context context, String code) {
        // Background codes are dropped when the top activity is whitelisted; showing is reset
        // because the foreground observer set it before calling.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName componentName = ActivityNavigator.getTopComponent(context);
            if (componentName != null) {
                String className = componentName.getClassName();
                for (String s : getSplashWhiteList()) {

                    if (s.equals(className)) {
                        SplashManager.getInstance().showing = false;
                        return;
                    }
                }
            }
        }
        // A refusing intercept, or an ignored code, ends the splash with reason 3 without starting
        // anything.
        SplashIntercept splashIntercept = SplashManager.getInstance().getIntercept();
        if (splashIntercept != null) {
            if (!splashIntercept.allowShow(code)) {
                SplashManager.getInstance().onFinish(3);
                return;
            }
        }
        if (AdManager.getInstance().isIgnoreAd(code)) {
            SplashManager.getInstance().onFinish(3);
            return;
        }

        // With no running task the launch intent is sent; otherwise the configured splash activity
        // starts directly, without animation and with the code in its extras.
        if (!AppInfo2.isTaskRunning(context)) {
            sendSplashIntent(context, code);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig()
                    .getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        }
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Cancels the load timeout before listeners hear of the show, so a displayed ad is not ended
     * by a later timeout.
     */
    private void notifyAdShow(String code, String adIdInfo, String adxId) {
        removeTimeoutMessage();
        for (SplashListener listener : listeners) {
            listener.onAdShow(code, adIdInfo, adxId);
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, final ViewGroup container, final String code,
                            final String threadId, final boolean isOtherSplash) {
        // Ignored codes finish here with reason 0, whereas startSplash uses 3.
        if (AdManager.getInstance().isIgnoreAd(code)) {
            onFinish(0);
            return;
        }
        // Ad height is the screen height plus the window inset minus the container's bottom
        // padding; for example 2000 + 80 - 100 gives 1980.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdUtils
                .getWindowInset(activity) - container.getPaddingBottom();
        AdRequest request = new AdRequest.Builder().adCode(code).adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height).isOtherSplash(isOtherSplash).build();
        final AdInstance presenter;
        // An empty threadId is the primary path, which owns the timeout; a non-empty one goes to
        // the backup loader with no timeout message.
        if (TextUtils.isEmpty(threadId)) {
            // 已有加载在进行中
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            presenter = AdSdk.getAdSettings().createSplashLoader(request, activity);
        } else {
            presenter = AdSdk.getAdSettings().createSplashAdWithBackup(request, threadId, activity);
        }

        if (presenter == null) {
            onFinish(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();
        loading = true;
        // Each terminal callback routes to onFinish: close and ad timeout give 1, skip gives 0,
        // and errors give 2 unless the retry applies.
        presenter.showSplash(container, new AdInstance.SplashAdCallback() {
            @Override
            public void onAdShow(String adIdInfo, String adxId) {
                showing = false;
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundSplashCode = code;
                }
                notifyAdShow(code, adIdInfo, adxId);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                onFinish(1);
            }

            @Override
            public void onTimeout() {
                onFinish(1);
            }

            @Override
            public void onSkip() {
                onFinish(0);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "onError:[code=" + i + ", message=" + s + "]");
                // A first failure on the primary path is retried once with the same arguments and
                // a new timeout. A failure of that retry or on the backup path ends the splash
                // with reason 2.
                if (TextUtils.isEmpty(threadId) && !retried) {
                    retried = true;
                    // Clearing the pending timeout lets the recursive call pass the in-progress
                    // check and arm a fresh timeout.
                    handler.removeMessages(MSG_LOAD_TIMEOUT);
                    loadSplash(activity, container, code, null, isOtherSplash);
                } else {
                    onFinish(2);
                }
            }
        });

        // Destroys the ad instance with its hosting activity, removing the observer first so this
        // runs once; hosts that are not a ComponentActivity get no such cleanup.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        presenter.destroy();
                    }
                }
            });
        }
    }

    /**
     * A config stored as JSON under SPLASH_CONFIG_KEY wins over the argument; with neither, a
     * default SplashConfig is used, so config is non-null after this returns.
     */
    private void loadConfig(Context context, SplashConfig config) {
        String json = QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY);
        SplashConfig config1 = QfqStringUtil.fromJson(json, SplashConfig.class);
        // 已保存的配置优先于传入的配置
        if (config1 != null) {
            config = config1;
        }
        if (config == null) {
            config = new SplashConfig();
        }
        this.config = config;
    }

    /**
     * Acts only while a timeout is pending, and then drops every message and callback on the
     * handler.
     */
    private void removeTimeoutMessage() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 加载并展示启动页广告
     *
     * @param activity          当前栈顶界面
     * @param container         加载启动页广告的容器
     * @param code              启动页广告位id
     * @param isOtherSplash     是否其他渠道的启动页
     * @param useKLBackupSplash 是否使用保底启动页
     */
    public void showSplashWithBackup(Activity activity, ViewGroup container, String code,
                                     boolean isOtherSplash, boolean useKLBackupSplash) {
        // useKLBackupSplash supplies a fixed non-empty threadId, which sends loadSplash down the
        // backup path with no timeout or retry.
        loadSplash(activity, container, code, useKLBackupSplash ? ("##backup") : null,
                isOtherSplash);
    }

    /**
     * 加载并展示启动页广告
     *
     * @param activity      当前栈顶界面
     * @param container     加载启动页广告的容器
     * @param isOtherSplash 是否其他渠道的启动页
     */
    public void showSplash(Activity activity, ViewGroup container, String code, boolean isOtherSplash) {
        loadSplash(activity, container, code, null, isOtherSplash);
    }

    /**
     * 加载并展示启动页广告
     *
     * @param activity  当前栈顶界面
     * @param container 加载启动页广告的容器
     */
    public void showSplashDefault(Activity activity, ViewGroup container, String code) {
        showSplash(activity, container, code, true);
    }

    /**
     * 初始化开屏广告配置
     *
     * @param application 请传入Application
     */
    public void init(Application application) {
        initWithConfig(application, null);
    }

    public void initWithConfig(Application application, SplashConfig config) {
        //若不是主进程，则不初始化
        if (!AppInfo2.isMainProcess(application)) {
            return;
        }

        loadConfig(application, config);
        LoginSdkManager.getInstance().addCallback(new AppInitCallback(this, application));
    }

    /**
     * Ignores null and duplicates; a listener stays registered only until the next onFinish.
     */
    public void addListener(SplashListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public SplashConfig getConfig() {
        return config;
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    /**
     * Example: a stop 31 s ago gives 31,000,000,000 ns, which divided by 1,000,000 is 31000 ms,
     * above the default 30000, so the result is true; exactly 30000 ms gives false because the
     * comparison is strict.
     */
    public boolean isTimeout() {
        if (config == null) {
            return false;
        }
        if (!config.isSupportTimeoutStarted()) {
            return false;
        }
        if (startTimeNanos == 0) {
            return false;
        }
        long diff = System.nanoTime() - startTimeNanos;
        return (diff / (1000 * 1000)) > config.getMaxTimeout();
    }

    /**
     * Reasons passed here: 0 for skip or an ignored code in loadSplash, 1 for close or ad timeout,
     * 2 for load failure, 3 for an intercept or ignore in startSplash, and 4 for the load timeout.
     */
    public void onFinish(int reason) {
        loading = false;
        showing = false;
        retried = false;
        // Reason 4 comes from the handler after its message has already been delivered, so there
        // is nothing to remove.
        if (reason != 4) {
            removeTimeoutMessage();
        }
        // Each listener is removed after it is notified, so listeners are one-shot and must be
        // added again for the next splash.
        Iterator<SplashListener> itr = listeners.iterator();
        while (itr.hasNext()) {
            SplashListener next = itr.next();
            next.onFinish(reason);
            itr.remove();
        }
    }

    /**
     * Returns the configured value in milliseconds when it is positive; otherwise it returns 15 *
     * 1000, which is 15 seconds, and this also applies before any config is loaded.
     */
    public long getLoadTimeout() {
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        }
        return 15 * 1000;
    }

    /**
     * Alternates: null gives splash2, splash2 gives splash2_backup, and splash2_backup or any
     * other value gives splash2.
     */
    public String getBackgroundSplashCode() {
        return lastBackgroundSplashCode == null ? SPLASH2_CODE :
                (lastBackgroundSplashCode.equals(SPLASH2_CODE) ? SPLASH2_BACKUP_CODE :
                        SPLASH2_CODE);
    }

    public void registerAppLifecycle(Application application, boolean supportAutoShowSplash) {
        registerLifecycle(application, supportAutoShowSplash);
    }


}
