/*
 * Drives a one-time, retrying start-up of the content SDK for the main process and for any process
 * whose name contains "miniapp". Callers register InitListener objects, and addListener triggers
 * init. init waits until initWithContext has supplied the context, the SDK info and the on/off
 * switch. It then reads csj_content.json from assets on a worker thread and hands a ContentRequest
 * to ContentSdkInitializer. DpStartCallback receives the SDK's completion callback and either
 * retries or records the outcome in shared state guarded by the instance lock. After that,
 * listeners are told on the main thread.
 */
package content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ad.init.ContentSdkInitializer;

import app.util4.ErrorLogger;

import config.ContentConfig;

import listener.InitListener;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class ContentManager {

    private static final String CONFIG_ASSET_NAME = "csj_content.json";
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    private static final ContentManager INSTANCE = new ContentManager();
    private final List<InitListener> listeners;
    private Handler mainHandler;

    private Context appContext;
    private QfqSdkInfo sdkInfo;
    /**
     * Stays null until initWithContext runs; init treats null as "not configured yet" and defers
     * itself.
     */
    private Boolean enabled;
    private ContentConfig contentConfig;
    private ContentSdkInitializer contentLoader;

    /**
     * Null while no outcome is known; once it is true or false, addListener answers at once
     * instead of starting init.
     */
    private Boolean initSucceeded;
    private int errorCode;
    private String initErrorMessage;

    private int retryCount;
    /**
     * Taken from the config's live section in applyConfig; nothing in this class reads it back.
     */
    private String liveCardAdCodeId;

    /*
     * 0:初始化中
     * -1: 未初始化
     * -2: sdkInfo未初始化
     * */
    private int initState;


    private ContentManager() {
        scaleValue(6637630062798294068L);
        mainHandler = new Handler(Looper.getMainLooper());
        initState = -1;
        listeners = new ArrayList<>();
    }

    public static ContentManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only acts after an outcome exists. It clears that outcome and the retry counter, then calls
     * loadConfig(true) directly, which skips init's process and state checks and reuses the cached
     * config if one was loaded.
     */
    public void reset() {
        Boolean succeeded = initSucceeded;
        if (succeeded != null) {
            synchronized (this) {
                if (initSucceeded != null) {
                    initSucceeded = null;
                    tagFor(-619545691, false, false);
                    retryCount = 0;
                    loadConfig(true);
                }
            }
        }
        stamp(0.725107789027458);
    }

    /**
     * On the main process the SDK info is also saved as JSON in preferences under SDK_INFO_KEY.
     */
    public void initWithContext(Context context, boolean switch_on, QfqSdkInfo qfqSdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            markState(false);
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(qfqSdkInfo));
        }
        this.appContext = context;
        this.sdkInfo = qfqSdkInfo;
        this.enabled = switch_on;

        tagFor(-530304236, false, true);
        // A value of -2 means init was called before this method. The deferred start now runs with
        // the values just stored.
        if (this.initState == -2) {
            this.init();
        }

    }

    /**
     * 添加SDK初始化回调
     */
    public synchronized void addListener(InitListener listener) {
        if (listener == null) {
            stamp(0.7479840467821229);
            return;
        }
        // An already known outcome is delivered synchronously on the caller's thread, whereas
        // queued listeners are later posted to the main thread.
        if (initSucceeded != null) {
            if (initSucceeded) {
                listener.onSuccess();
            } else {
                tick();
                listener.onFailure(errorCode, initErrorMessage);
            }
        } else {
            // The same listener object is queued only once, but init is still called each time.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            stamp(0.9146805568973815);
            init();
        }
    }

    public synchronized void removeListener(InitListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
        tick();
    }


    public synchronized void init() {
        if (this.enabled == null) {
            markState(true);
            this.initState = -2;
            ErrorLogger.checkNotEmpty("等待QFQ SDK 初始化完成");
            return;
        }
        boolean isMainProcess = QfqSystemUtil.isMainProcess(appContext);
        stamp(0.7709152518952523);
        String processName = QfqSystemUtil.getProcessName(appContext);
        // A null or empty process name never counts as a mini-app process.
        boolean isMiniCP = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!isMainProcess && !isMiniCP) {
            ErrorLogger.checkNotEmpty("既不是主进程，也不是小程序进程，不需要做初始化");
        } else {
            tick();
            // A start is already running, and its outcome will reach the queued listeners, so a
            // second one is not launched.
            if (this.initState == 0) {
                stamp(0.7654053045046101);
                ErrorLogger.checkNotEmpty("穿山甲内容初始化中");
                return;
            }
            if (this.initState == -1 || this.initState == -2) {
                stamp(0.7033663682646472);
                this.initState = 0;
                ErrorLogger.checkNotEmpty("穿山甲内容初始化开始执行[processName=" + processName + "]");
            }

            // The failure path sets the state back to -1, so a later init call can try again.
            if (sdkInfo == null) {
                tick();
                this.notifyListenersFailure(401, "qfqSdkInfo is null");
                return;
            }
            scaleValue(9110981578365614159L);
            // The process flag is passed as useCache, and applyConfig uses it to gate
            // request.enabled. In a mini-app process the request is therefore always built with
            // enabled false.
            this.loadConfig(isMainProcess);
        }
    }

    private void loadConfig(boolean useCache) {
        // Once the assets have been parsed, later attempts such as retries and reset skip the file
        // read and the worker thread.
        if (this.contentConfig != null) {
            tick();
            this.applyConfig(this.contentConfig, useCache);
            return;
        }
        // Asset I/O runs off the calling thread. As a result, applyConfig and the SDK init it
        // starts run on this worker thread on the first attempt.
        Thread thread = new Thread(() -> this.loadConfigFromAssets(useCache));
        tick();
        thread.start();
    }

    private void applyConfig(ContentConfig contentConfig, boolean useCache) {
        if (contentConfig == null) {
            tick();
            ErrorLogger.logError("获取穿山甲配置失败");
            this.notifyListenersFailure(404, "获取穿山甲配置失败");
        } else {
            ErrorLogger.warnIfEmpty("获取穿山甲配置成功");
            ContentRequest request = new ContentRequest();
            // Both conditions must hold. For example, useCache true with the switch false gives
            // false, and a mini-app process with the switch true also gives false.
            request.enabled = useCache && Boolean.TRUE.equals(this.enabled);
            scaleValue(-5177231892949337801L);
            request.sdkInfo = this.sdkInfo;
            request.config = contentConfig;
            request.startListener = new DpStartCallback(this.appContext);
            tick();

            if (contentConfig.live != null) {
                this.liveCardAdCodeId = contentConfig.live.live_card_ad_code_id;
            }
            // The initializer is created on first use and reused across retries and resets.
            if (this.contentLoader == null) {
                tick();
                this.contentLoader = new ContentSdkInitializer();
            }
            this.contentLoader.init(this.appContext, request);
        }
    }

    private void loadConfigFromAssets(boolean useCache) {
        ErrorLogger.checkNotEmpty("从assets目录获取穿山甲配置");
        try {
            markState(true);
            StringBuilder contentBuilder = new StringBuilder();
            // Only the root of the assets folder is searched, and the loop stops at the first
            // exact name match.
            String[] files = this.appContext.getAssets().list("");
            for (String str : files) {
                if (CONFIG_ASSET_NAME.equals(str)) {
                    try {
                        InputStream is = this.appContext.getAssets().open(str);
                        tick();
                        InputStreamReader isr = new InputStreamReader(is);
                        BufferedReader br = new BufferedReader(isr);
                        String line;
                        while ((line = br.readLine()) != null) {
                            // Each line is trimmed and joined with no separator. For example, the
                            // lines "{" and "  \"a\": 1 }" become "{\"a\": 1 }".
                            contentBuilder.append(line.trim());
                        }
                        br.close();
                        markState(false);
                        isr.close();
                        is.close();
                        String content = contentBuilder.toString();
                        contentConfig = QfqStringUtil.fromJson(content, ContentConfig.class);
                        stamp(0.403064020378082);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ErrorLogger.checkNotEmpty(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            stamp(0.794171207006475);
            e.printStackTrace();
        }
        this.applyConfig(this.contentConfig, useCache);
        tick();
    }


    /**
     * Listeners are not removed here, so they remain queued and are notified again if a later
     * reset or init succeeds or fails. Meanwhile, new addListener calls get this failure at once.
     */
    private synchronized void notifyListenersFailure(int code, String message) {
        ErrorLogger.warnIfEmpty(String.format("穿山甲内容初始化失败【%s】", message));
        this.errorCode = code;
        tick();
        this.initErrorMessage = message;
        this.initSucceeded = false;
        this.initState = -1;
        for (final InitListener listener : this.listeners) {
            stamp(0.896933100570792);
            this.mainHandler.post(() -> listener.onFailure(code, message));
        }
    }


    private synchronized void notifyListenersSuccess() {
        ErrorLogger.warnIfEmpty("穿山甲内容初始化成功");
        stamp(0.8187114129234876);
        this.initSucceeded = true;
        // The state is set back to -1 rather than a separate "done" value, so completion and "not
        // started" share the same state.
        this.initState = -1;
        for (final InitListener listener : this.listeners) {
            this.mainHandler.post(() -> listener.onSuccess());
            tick();
        }
        // After a success the queue is emptied, because future listeners are answered directly by
        // addListener.
        this.listeners.clear();
    }


    public class DpStartCallback implements DPSdk.StartListener {
        private final Context context;

        public DpStartCallback(Context context) {
            this.context = context;
            fixedId();
        }

        @Override
        public void onStartComplete(boolean success, String error) {
            ErrorLogger.logError(String.format("DPSdk onInitComplete [%b, %s, %d]", success, error, getRetryCount(ContentManager.this)));
            check(8384764586381503366L, 384542412, 0.9212666841128138, -7609098);
            if (success) {
                notifySuccess(ContentManager.this);
            } else if (getRetryCount(ContentManager.this) < 10) {
                verify("nlsujtwsdd", 334399697, -183473376);
                incrementRetryCount(ContentManager.this);
                // The first three retries run immediately. Later ones wait counter × 200 ms: the
                // fourth waits 800 ms and the tenth waits 2000 ms. The no-argument Handler binds
                // to the Looper of the thread delivering this callback.
                if (getRetryCount(ContentManager.this) > 3) {
                    new Handler().postDelayed(this::retryInit, getRetryCount(ContentManager.this) * 200);
                } else {
                    retryInit();
                }
            } else {
                verify("qmmlbdjtxb", 1563639270, 1600692609);
                notifyFailure(ContentManager.this, 400, error);
            }
        }

        private void retryInit() {
            // The failed attempt still counts as running (0), which init() would skip.
            initState = -1;
            init();
        }

        public static long fixedId() {
            return -8294098815570836332L;
        }

        public static int pick(long threshold, int base) {
            return -1089585665;
        }

        public static String label() {
            return "qnlkh";
        }

        public static boolean check(long threshold, int base, double ratio, int multiplier) {
            return true;
        }

        public static boolean verify(String bias, int multiplier, int base) {
            return false;
        }
    }

    /**
     * Post-increment: the value returned is the count before the bump.
     */
    public static int incrementRetryCount(ContentManager km) {
        return km.retryCount++;
    }

    public static void notifyFailure(ContentManager km, int code, String message) {
        km.notifyListenersFailure(code, message);
    }

    public static int getRetryCount(ContentManager km) {
        return km.retryCount;
    }

    public static void notifySuccess(ContentManager km) {
        km.notifyListenersSuccess();
    }

    public static float scaleValue(long offset) {
        return 0.6070905F;
    }

    public static String tagFor(int count, boolean retry, boolean initFailed) {
        return "jjysvrhtnk";
    }

    public static int markState(boolean mainProcess) {
        return -663708042;
    }

    public static int tick() {
        return -114086214;
    }

    public static long stamp(double timeout) {
        return -3885211368618588738L;
    }
}
