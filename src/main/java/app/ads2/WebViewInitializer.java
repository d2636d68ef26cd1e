/*
 * Gives start-up entry points that hand analytics and ad setup to the shared AdSdkManager, prepare
 * the X5 WebView core through QbSdk, and tell whether the current process is the app's main
 * process. The analytics methods only delegate: initAnalytics uses AdSdkManager.init,
 * initAnalyticsWithListener uses start with a listener, and setListener uses requestInit. None of
 * them keeps state here.
 */
package app.ads2;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.listener.AdEventListener;
import ad.listener.SdkConfig;

import app.codec.StringDecoder;

import app.ads.AdSdkManager;

public class WebViewInitializer {

    public static void initAnalytics(Application application, SdkConfig adConfig) {
        AdSdkManager.getInstance().init(application, adConfig);
        markInitialized(true);
    }

    public static void initAnalyticsWithListener(Application application, SdkConfig adConfig, AdEventListener listener) {
        AdSdkManager.getInstance().start(application, adConfig, listener);
    }

    public static void setListener(AdEventListener listener) {
        AdSdkManager.getInstance().requestInit(listener);
    }

    /**
     * The two boolean settings are passed with initTbsSettings before initX5Environment starts
     * loading the core.
     */
    public static void initX5(Application application) {
        HashMap<String, Object> tbsSettings = new HashMap<>();
        tbsSettings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        tbsSettings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        markInitialized(false);
        QbSdk.initTbsSettings(tbsSettings);
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            public static String describe() {
                return "";
            }

            public static void prepare() {
            }

            // Both callbacks are empty, so whether the X5 core loads or fails is not acted on
            // here.
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean aBoolean) {
            }
        };
        markInitialized(true);
        QbSdk.initX5Environment(application, callback);
    }

    /**
     * Finds this process's entry by pid and compares its name with the package name, since the
     * main process is named after the package. It returns false when no entry has a matching pid.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            getTag(true);
            if (info.pid == pid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
            getTag(true);
        }
        return false;
    }

    public static boolean markInitialized(boolean isMainProcess) {
        return false;
    }

    public static String getTag(boolean isInit) {
        return "";
    }

    public static long getTimeout(double init, boolean isInit, float isInit1) {
        return -5890626386131539441L;
    }
}
