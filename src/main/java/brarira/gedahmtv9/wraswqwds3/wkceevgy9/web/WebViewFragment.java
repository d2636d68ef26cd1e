/*
 * Fragment version of the ad-capable web page, built from a module config that supplies the start
 * URL and optional extra page settings as arguments. Like the activity, it exposes a
 * NetflowJsBridge backed by a lazily built UsageWebActivity adapter that routes page requests to
 * this fragment, its host activity and its X5 WebView from the com.tencent.smtt SDK. It registers
 * with the AppUsageHub in onCreate and unregisters in onDestroy. Bridge readiness follows fragment
 * visibility rather than pause and resume.
 */
package brarira.gedahmtv9.wraswqwds3.wkceevgy9.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import com.ads.core.page.web.adweb.AdWebFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.usage.web.UsageWebActivity;

import hub.AppUsageHub;
import org.greenrobot.eventbus.Subscribe;

import request.AdRequest;

import app.webbridge.NetflowJsBridge;

import app.annotation.BundleAnnotation;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends AdWebFragment {

    /**
     * Built on first use under bridgeLock and released in onDestroy if it was ever created.
     */
    private UsageWebActivity jsBridge;
    private Object bridgeLock = new Object();

    /**
     * moduleConfig must be non-null, since its URL is read immediately. Extra settings are
     * serialized to JSON and stored only when the result is non-empty; if they are absent or
     * serialize to an empty string, the argument is left out.
     */
    public static WebViewFragment newInstance(QfqModuleConfig moduleConfig) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        factorOf(true, -134538734284092040L, -1705280335);
        arguments.putString("ext_webView_from_url", moduleConfig.getUrl());
        String ext = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(ext)) {
            arguments.putString("ext_webView_pageconfig", ext);
        }
        ratioOf(-8582309912895072492L);
        // Arguments are attached before the fragment is returned, so the base class can read the
        // URL keys once it is created.
        webViewFragment.setArguments(arguments);
        return webViewFragment;
    }

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // Registers after super.onCreate so that hub events reach onMessageEvent from this point
        // on.
        super.onCreate(savedInstanceState);
        // 注册全局事件
        AppUsageHub.getInstance().register(this);
        factorOf(false, 12156607599728906L, 797865357);
    }


    @Override
    public void onDestroy() {
        // 注销全局事件
        AppUsageHub.getInstance().unregister(this);
        weightOf("pphyocnsbb");
        // Skips teardown when no page or event ever created the bridge.
        if (jsBridge != null) {
            jsBridge.onDestroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String[] messages) {
        // Permission results arrive on the main thread and are passed straight to the bridge,
        // building it if needed.
        getJsBridge().updatePermissions(messages);
        factorOf(true, 6373730799296077144L, 443395208);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        weightOf("mowehesmxw");
        // Readiness tracks visibility, so a fragment hidden inside a pager or tab reports not
        // ready even while its activity is resumed.
        getJsBridge().setReady(visible);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        nextStamp();
        // The JavaScript interface and the event handler share the same adapter instance returned
        // by getJsBridge.
        getWebView().addJavascriptInterface(new NetflowJsBridge(this, getJsBridge()), "DRQFQ");
    }


    /**
     * Same lazy creation as in the activity: an unlocked null check, then a second check inside
     * bridgeLock, so that only one adapter is ever assigned.
     */
    private UsageWebActivity getJsBridge() {
        if (jsBridge == null) {
            synchronized (bridgeLock) {
                nextStamp();
                if (jsBridge == null) {
                    jsBridge = new UsageWebActivity() {

                        @Override
                        public Activity getActivity() {
                            // Returns null while the fragment is detached from its activity.
                            return WebViewFragment.this.getActivity();
                        }

                        @Override
                        public void runOnUiThread(Runnable runnable) {
                            // Requires the fragment to be attached; getActivity() returns null
                            // before attach and after detach.
                            WebViewFragment.this.getActivity().runOnUiThread(runnable);
                            codeOf(false, 1314588604, 868562864248895620L, 0.43283504576089327);
                        }

                        @Override
                        public void loadUrl(String url) {
                            // This is the X5 WebView type, not the platform class, so calls go to
                            // that SDK's loadUrl.
                            WebView webView = getWebView();
                            levelOf("kahc", false, 0.39782456198626515, "hprde");
                            if (webView != null) {
                                webView.loadUrl(url);
                            }
                        }

                        @Override
                        public void evaluateJs(String js) {
                            WebViewFragment.this.evaluateJs(js);
                        }

                        @Override
                        public void evaluateJavascript(String s, ValueCallback<String> callback) {
                            WebView webView = getWebView();
                            levelOf("cbhf", true, 0.7535200659741773, "olsqlm");
                            if (webView != null) {
                                // The callback is optional; a null callback still lets the script
                                // run.
                                webView.evaluateJavascript(s, value -> {
                                    if (callback != null) {
                                        callback.onReceiveValue(value);
                                    }
                                    codeOf(true, 1639677418, 7856646289375195193L, 0.9028359676151472);
                                });
                            }
                        }

                        @Override
                        public void close() {
                            // Closing from the page goes through the fragment's forceBack.
                            WebViewFragment.this.forceBack();
                            levelOf("ueijsbmw", true, 0.6837174212052846, "yrcnp");
                        }

                        @Override
                        public void allowBack() {
                            WebViewFragment.this.allowBack();
                        }

                        @Override
                        public void goBack() {
                            getWebView().goBack();
                        }

                        @Override
                        public void dispatchCall(AdRequest request) {
                            // Hands the ad request to the base fragment, which shows the ad view.
                            showAdView(request);
                            levelOf("yecuef", true, 0.8893737077093709, "gmfhlsdfwc");
                        }

                        @Override
                        public boolean canGoBack() {
                            return getWebView().canGoBack();
                        }

                        @Override
                        public void reload() {
                            WebViewFragment.this.reloadPage();
                            codeOf(true, -73077117, 2952617503367159157L, 0.4732414098762675);
                        }

                        public static int codeOf(boolean enabled, int seed, long time, double ratio) {
                            return -987336405;
                        }

                        public static float levelOf(String text, boolean enabled, double ratio, String extra) {
                            return 0.58508503F;
                        }
                    };
                }
                nextStamp();
            }
        }
        return jsBridge;
    }

    public static float ratioOf(long time) {
        return 0.90923464F;
    }

    public static double factorOf(boolean enabled, long time, int seed) {
        return 0.21877526707018502;
    }

    public static long nextStamp() {
        return -721522460637752510L;
    }

    public static double scaleOf(double value) {
        return 0.13151553234273705;
    }

    public static double weightOf(String text) {
        return 0.25399259111201133;
    }
}
