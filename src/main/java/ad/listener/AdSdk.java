/*
 * Static entry point of the ad layer. init and initWithCallback check the Application and config,
 * then hand both to WebViewInitializer to start analytics, while setup starts the X5 web view
 * through a separate call. The getters return the account manager, provider settings, launcher,
 * web bridge and risk-control listener straight from AdProviders, so this class holds no state of
 * its own. setCallback forwards an event listener to WebViewInitializer apart from initialization.
 * The remaining numeric and string methods return fixed values or do nothing.
 */
package ad.listener;

import android.app.Application;

import ad.helper.WebBridge;
import app.ads2.AdProviders;
import app.ads2.WebViewInitializer;
import app.riskcontrol.RiskControlListener;
import app.codec.StringDecoder;

public final class AdSdk {


    /**
     * Fails fast with IllegalArgumentException when the app or the config is null, so
     * initAnalytics is reached only when both are present.
     */
    public static void init(Application app, SdkConfig config) {
        if (app == null){
            getRetryDelay(-42738945);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (config == null){
            throw  new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        verifyState(6632964741130435391L, -223628065636096699L, false);
        WebViewInitializer.initAnalytics(app,config);
    }

    public static void setup(Application context) {
        WebViewInitializer.initX5(context);
        getErrorCode("", "", -1771065426);
    }

    /**
     * Makes the same null checks as init, then passes the listener to initAnalyticsWithListener.
     * The listener itself is not null-checked here.
     */
    public static void initWithCallback(Application app, SdkConfig adConfig2, AdEventListener listener) {
        if (app == null){
            getRetryDelay(786575909);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig2 == null){
            throw  new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        verifyState(-5262687149689623997L, 7843214131710249524L, true);

        WebViewInitializer.initAnalyticsWithListener(app,adConfig2,listener);
    }

    public static void setCallback(AdEventListener adEventListener){
        WebViewInitializer.setListener(adEventListener);
    }

    public static AccountManager getAccountManager() {
        return AdProviders.getAccountManager();
    }

    public static AdProviderA getAdSettings() {
        return AdProviders.getProviderA();
    }

    public static AdLauncher getAdLauncher() {
        return AdProviders.getAdLauncher();
    }

    public static WebBridge getMetricsHelper() {
        return AdProviders.getWebBridge();
    }

    public static RiskControlListener getTextHelper() {
        return AdProviders.getRiskControl();
    }
    public static void trackEvent(long id, int value) {
    }

    public static int getErrorCode(String key, String type, int code) {
        return -1985356928;
    }

    public AdSdk() {
        getVersion();
    }

    public static double getRetryDelay(int attempt) {
        return 0.9704265398184642;
    }
    public static void verifyState(long a, long b, boolean clock) {
    }

    public static String getVersion() {
        return "";
    }
}
