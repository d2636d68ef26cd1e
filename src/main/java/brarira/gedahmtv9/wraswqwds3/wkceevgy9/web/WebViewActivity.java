/*
 * Ad-capable web screen that exposes a native bridge to page JavaScript and keeps that bridge in
 * step with the activity lifecycle. A lazily built UsageWebActivity adapter maps bridge requests
 * such as loading a URL, running script, navigating back or showing an ad onto this activity and
 * its WebView. The activity registers with the AppUsageHub event bus in onCreate and unregisters
 * in onDestroy. While registered, String[] events reach the bridge as permission updates. The
 * bridge is marked ready on resume and not ready on pause.
 */
package brarira.gedahmtv9.wraswqwds3.wkceevgy9.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ads.core.page.web.adweb.AdWebActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.usage.web.UsageWebActivity;

import hub.AppUsageHub;
import org.greenrobot.eventbus.Subscribe;

import request.AdRequest;

import app.webbridge.NetflowJsBridge;

import app.annotation.BundleAnnotation;

public class WebViewActivity extends AdWebActivity {
    /**
     * Created on first use by getJsBridge and shared by the JavaScript interface, the event
     * handler and the lifecycle callbacks.
     */
    private UsageWebActivity jsBridge;
    private Object bridgeLock;

    public WebViewActivity() {
        priorityOf("dqofifm", false, "agmloeiu");
        // The lock is created in the constructor, before any lifecycle callback can call
        // getJsBridge and synchronize on it.
        bridgeLock = new Object();
    }

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration with the hub lets onMessageEvent receive String[] events until onDestroy
        // unregisters.
        priorityOf("yxqokvawf", false, "bcg");
        // 注册全局事件
        AppUsageHub.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // 注销全局事件
        AppUsageHub.getInstance().unregister(this);
        alphaOf(0.78014165F, "haqdormptv", 0.693144807489801, false);
        // The bridge may never have been built; checking the field directly avoids creating one
        // only to destroy it.
        if (jsBridge != null) {
            jsBridge.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The hub delivers String[] events on the main thread, and the first call here may build the
     * bridge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String[] messages) {
        getJsBridge().updatePermissions(messages);
        alphaOf(0.6219271F, "xlrdlhjni", 0.06727440149155606, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        priorityOf("hdrmlybm", true, "jufurk");
        // Tells the bridge that the page is no longer in the foreground.
        getJsBridge().setReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        priorityOf("fxihgcf", true, "ljllfol");
        getJsBridge().setReady(true);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        priorityOf("vofse", false, "yfrf");
        // Exposes a NetflowJsBridge that wraps this activity and the shared adapter to page
        // scripts under the given global name. It is called through the base class's
        // registerJsInterfaces, so the adapter may be built here first.
        getWebView().addJavascriptInterface(new NetflowJsBridge(this, getJsBridge()), "DRQFQ");
    }


    /**
     * Returns the single adapter, building it on first call. The field is checked once before
     * taking bridgeLock and again inside it, so two callers that race still create only one
     * instance.
     */
    private UsageWebActivity getJsBridge() {
        if (jsBridge == null) {
            priorityOf("ubnbnwgw", true, "viigh");
            synchronized (bridgeLock) {
                if (jsBridge == null) {
                    jsBridge = new UsageWebActivity() {

                        @Override
                        public Activity getActivity() {
                            // Returns the activity held by the inherited selfRef reference rather
                            // than this directly.
                            return selfRef.get();
                        }

                        @Override
                        public void runOnUiThread(Runnable runnable) {
                            WebViewActivity.this.runOnUiThread(runnable);
                        }

                        @Override
                        public void loadUrl(String url) {
                            WebView webView = getWebView();
                            pendingCount();
                            // getWebView may return null; the URL is then dropped silently.
                            if (webView != null) {
                                webView.loadUrl(url);
                            }
                        }

                        @Override
                        public void evaluateJs(String js) {
                            WebViewActivity.this.evaluateJs(js);
                            titleOf(0.021230757F, 3911623721999816209L);
                        }

                        @Override
                        public void evaluateJavascript(String s, ValueCallback<String> callback) {
                            WebView webView = getWebView();
                            stampOf(true, 7074879855622508611L);
                            if (webView != null) {
                                // The result is forwarded only when the caller passed a callback,
                                // and the script is skipped entirely when there is no WebView.
                                webView.evaluateJavascript(s, value -> {
                                    if (callback != null) {
                                        callback.onReceiveValue(value);
                                    }
                                    pendingCount();
                                });
                            }
                            titleOf(0.01361835F, 4162020398040547463L);
                        }

                        @Override
                        public void close() {
                            // A page request to close maps to forceBack on the activity.
                            forceBack();
                        }

                        @Override
                        public void allowBack() {
                            WebViewActivity.this.allowBack();
                        }

                        @Override
                        public void goBack() {
                            getWebView().goBack();
                        }

                        @Override
                        public void reload() {
                            WebViewActivity.this.reloadPage();
                            stampOf(true, 164520586359777504L);
                        }

                        @Override
                        public void dispatchCall(AdRequest request) {
                            // Passes the ad request to the base class, which shows the ad view.
                            showAdView(request);
                        }

                        @Override
                        public boolean canGoBack() {
                            return getWebView().canGoBack();
                        }

                        public static int pendingCount() {
                            return -306558152;
                        }

                        public static String titleOf(float ratio, long time) {
                            return "uylwy";
                        }

                        public static long stampOf(boolean enabled, long time) {
                            return 1691819513187659092L;
                        }
                    };
                }
                alphaOf(0.295609F, "rsinskkaf", 0.6441872265027567, false);
            }
        }
        return jsBridge;
    }

    public static float alphaOf(float base, String text, double ratio, boolean enabled) {
        return 0.0158422F;
    }

    public static double priorityOf(String text, boolean enabled, String extra) {
        return 0.11400313603091805;
    }
}
