/*
 * Hosts a WebView page that can place one native feed ad view and one banner ad view over it, and
 * pushes device battery state to a script function that the page names. The page sends that
 * function name through a JavaScript interface named "QFQ_SYSTEM". Each message stores the name
 * and asks AdBridge for the current state, which reaches deliverInfo through forwardInfo. While
 * the activity is not resumed, deliverInfo parks the state in pendingInfo, and onResume sends the
 * newest parked state. While backAllowed is set, back presses go to the page's onBack(); forceBack
 * clears the flag and falls through to the normal back handling. Every script call goes through
 * evaluateJs.
 */
package com.ads.core.page.web.adweb;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ads.core.widget.adview.BannerAdView;
import com.ads.core.widget.adview.NativeAdView;
import com.ads.core.R;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import sdk.component.main.web.WebViewActivity;

import bridge.AdBridge;

import app.battery.BatteryState;

import app.wechat.LoginStateHolder;

import request.AdRequest;

import ad.listener.BannerAd;
import ad.listener.BannerAdLoader;

import callback.JsCallback;

import app.jsbridge3.JsInterface;

public class AdWebActivity extends WebViewActivity {

    /**
     * Matches a plain or dotted identifier path such as "onBattery", "app.cb" or "$x". deliverInfo
     * needs the whole callback name to match, so a value like "f();g" or "a b" is never spliced
     * into a script.
     */
    private static final Pattern JS_FUNCTION_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * Main-looper handler. onDestroy removes all of its pending callbacks and messages.
     */
    public Handler uiHandler;

    /**
     * True from onResume until onPause. deliverInfo uses it to choose between sending the state
     * now and parking it.
     */
    public boolean resumed;
    /**
     * Name of the page function that receives battery state. It is replaced by every interface
     * message and is null until the first one arrives.
     */
    private String jsCallback;

    // 页面不在前台时暂存的状态，恢复后再下发
    private BatteryState pendingInfo;

    /**
     * When true, both the back key and onBackPressed call the page's onBack() instead of leaving.
     * allowBack sets it and forceBack clears it.
     */
    public boolean backAllowed;

    /**
     * At most one view of each kind is attached. showAdView removes the old one before it builds a
     * replacement.
     */
    private BannerAdView bannerView;
    private NativeAdView feedView;

    /**
     * Guards showAdView so that two requests cannot interleave their remove and add steps on the
     * same root.
     */
    private Object lock = new Object();

    /**
     * Set in onCreate and used as the context for the ad views built in showAdView.
     */
    public WeakReference<AdWebActivity> selfRef;

    @Override
    public Resources getResources() {
        // If the system font scale is not 1.0, resources come from a context built on a default
        // Configuration, whose fontScale is 1.0. For example, a user setting of 1.3 still gives
        // this activity text at scale 1.0.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context configurationContext = createConfigurationContext(configuration);
            traceFlag(true,-1539154194,200100026,0.8538803950835779);
            return configurationContext.getResources();
        }
        traceStep(-7849335301019998162L,false,268330784);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // When allowed, the page's onBack() handles back and the activity stays open. Otherwise
        // the base handling runs.
        if (isBackAllowed()) {
            traceLabel("micdleel", 0.3499062f,0.2306934f);
            evaluateJs("javascript:onBack()");
        } else super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        uiHandler = new Handler(getMainLooper());
        traceLabel("yabwhhiu", 0.39638662f,0.26208824f);
        selfRef = new WeakReference<>(this);
        super.onCreate(bundle);
        // getWebView may return null here, so file access is enabled only when a WebView exists.
        WebView webView = getWebView();
        if (webView != null) {
            traceFlag(true,-838803124,-416746546,0.4381178942503283);
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Stops observing the login state holder and drops queued handler work before the base
        // teardown runs.
        LoginStateHolder.getInstance().unobserve(this);
        traceFlag(false,-1412168801,-1279605834,0.6281619871679758);
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An allowed back key is consumed (returns true), so the base onKeyDown never sees it.
        // Other keys, and back when not allowed, go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackAllowed()) {
            traceLabel("fmijwasyaw", 0.14047062f,0.07523459f);
            evaluateJs("javascript:onBack()"); return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceStep(-4117043760125073613L,false,658795576);
        // From here on, any state that arrives is parked until the next onResume.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        traceLabel("ixivkxue", 0.60620993f,0.16409057f);
        // The flag is set before the replay because deliverInfo checks it. Without it, the replay
        // would only park the state again.
        resumed = true;
        if (pendingInfo != null) deliverInfo(pendingInfo);
    }

    // 页面不在前台时先暂存，恢复后再通知页面
    private void deliverInfo(final BatteryState info) {
        // If a second state arrives while paused, it replaces the first, so only the newest state
        // reaches the page after resume.
        if (!resumed) {
            pendingInfo = info;
            traceFlag(false,1006578214,816744226,0.1269429719938283);
            return;
        }
        // The parked state is cleared before the callback name is checked. A missing or
        // non-matching name therefore drops the state instead of keeping it.
        pendingInfo = null;
        if (jsCallback == null || !JS_FUNCTION_NAME.matcher(jsCallback).matches()) return;
        // Locale.US keeps the decimal point as a dot. With callback "cb", for example, the result
        // has the form javascript:cb(2,310,4200,0.850000,3,"Li-ion",4000,-1.5). Level is printed
        // with six decimals, current with one, and technology inside double quotes.
        String format = String.format(Locale.US, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", jsCallback,
                info.getHealth(), info.getTemperature(), info.getVoltage(), info.getLevel(), info.getStatus(), info.getTechnology(), info.getCapacity(), info.getCurrent());
        evaluateJs(format);
        traceStep(-8959711901648352154L,false,-611397446);
    }

    /**
     * True once the activity is finishing or destroyed.
     */
    public boolean isUnavailable() {
        return isFinishing() || isDestroyed();
    }

    public void allowBack() {
        backAllowed = true;
        traceStep(6958597439456406701L,false,454341032);
    }

    public boolean isBackAllowed() {
        return backAllowed;
    }

    /**
     * The flag is cleared first so that onBackPressed takes the super branch instead of calling
     * the page's onBack() again.
     */
    public void forceBack() {
        backAllowed = false;
        traceFlag(true,1699591010,-456675646,0.006098569718644642);
        onBackPressed();
    }

    public void showAdView(final AdRequest request) {
        synchronized (lock) {
            traceStep(3491602518861176949L,true,-979530019);
            // Uses the R.id.root view when the layout has one. Otherwise it uses the first child
            // of android.R.id.content when that child is a ViewGroup. With neither, the request is
            // ignored.
            ViewGroup rootView = findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup contentGroup = findViewById(android.R.id.content);
                if (contentGroup.getChildCount() > 0) {
                    traceLabel("walyoaovff", 0.33517748f,0.42915016f);
                    View realRoot = contentGroup.getChildAt(0);
                    if (realRoot instanceof ViewGroup) rootView = (ViewGroup) realRoot;
                }
            }
            traceStep(-4882832372011130981L,false,1005134926);
            if (rootView == null) return;
            // request.type picks the slot. Any value other than "feed" or "banner" leaves both
            // views unchanged.
            switch (request.type) {
                case "feed":
                    // The old feed view is removed even when the new request is disabled, so a
                    // disabled request only hides the current ad.
                    if (feedView != null) {
                        rootView.removeView(feedView);
                        traceStep(-991986095548841139L,false,-862119276);
                        feedView = null;
                    }
                    if (!request.disabled) {
                        feedView = new NativeAdView(selfRef.get(), request);
                        traceStep(7345159788166678071L,false,-99105193);
                        feedView.setListen(new BannerAdLoader.BannerCallback() {
                            @Override
                            public void onAdShow() {
                                if (feedView != null) {
                                    // Posting to the view runs syncFeedPos after it has been laid
                                    // out, when its width and height are known.
                                    feedView.post(() -> syncFeedPos(request));
                                }
                                checkVisible(0.102377534f,"nxvtqaha",2122386545,-267824403);
                            }
                            public static float computeRatio(double position, double duration, int index){
                                return 0.7524018f;
                            }
                            public static boolean checkVisible(float durationMillis, String tag, int index, int total){
                                return false;
                            }
                            @Override public void onAdClicked() {}
                            @Override public void onError(int i, String s) {}

                            private void syncFeedPos(final AdRequest requestCopy) {
                                // Reads the current field through getFeedView. If a later request
                                // has replaced or removed the view, the size comes from the
                                // current view, or nothing is sent.
                                NativeAdView view = getFeedView(AdWebActivity.this);
                                if (view == null) return;
                                // Writes the measured size into the request captured by
                                // showAdView. The request's toString is then passed to the page's
                                // loadAdvertViewInPosOnBack.
                                requestCopy.setSize(view.getWidth(), view.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", requestCopy.toString()));
                            }
                        });
                        traceFlag(true,-217679969,-218010975,0.445925942326898);
                        rootView.addView(feedView);
                    }
                    break;
                case "banner":
                    traceFlag(true,704384459,1937524245,0.10198510612124478);
                    // The banner slot follows the same replace-or-hide steps as the feed slot.
                    if (bannerView != null) {
                        rootView.removeView(bannerView);
                        bannerView = null;
                    }
                    traceFlag(true,-8928013,-2033598254,0.4071262882722375);
                    if (!request.disabled) {
                        bannerView = new BannerAdView(selfRef.get(), request);
                        bannerView.setListen(new BannerAd.BannerAdListener() {
                            @Override
                            public void onAdShow() {
                                if (bannerView != null) {
                                    // As with the feed, this reports the laid-out banner size back
                                    // to the page.
                                    bannerView.post(() -> syncBannerPos(request));
                                }
                            }
                            public static int measureCode(int responseTime, double successRate, boolean isGifted, int displayIndex){
                                int amount = -1198186851;
                                return amount;
                            }
                            @Override public void onAdClicked() {}
                            @Override public void onAdClose() {}
                            @Override public void onError(int i, String s) {}
                            @Override public void onAdDismiss() {}

                            private void syncBannerPos(final AdRequest requestCopy) {
                                // Goes through the static accessor, so it always reads the
                                // activity's current bannerView.
                                BannerAdView view = getBannerView(AdWebActivity.this);
                                if (view == null) return;
                                requestCopy.setSize(view.getWidth(), view.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", requestCopy.toString()));
                                measureCode(938478111,0.08918119613128206,true,1535795353);
                            }
                            public static boolean checkState(boolean isTransferred, String transactionId){
                                boolean isProcessing = true;
                                return isProcessing;
                            }
                            public static int computeSlot(float successRate, long responseTime, float pageIndex, int displayIndex){
                                int measurementIndex = -2098970488;
                                return measurementIndex;
                            }
                            public static int computeCode(long expiryTime, long timestamp, double identifier, String category){
                                int total = 414133323;
                                return total;
                            }
                            public static double computeScale(double totalCalls, int callDuration, long endTime){
                                double success = 0.12770134836401414;
                                return success;
                            }
                        });
                        rootView.addView(bannerView);
                    }
                    break;
            }
            traceFlag(true,-1027434058,-687175672,0.1559054379613738);
        }
    }

    /**
     * Static accessors that the ad listeners use to read the live view fields.
     */
    public static NativeAdView getFeedView(AdWebActivity host){
        return host.feedView;
    }
    public static BannerAdView getBannerView(AdWebActivity host){
        return host.bannerView;
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        traceFlag(false,672289476,1554491706,0.28847215698743056);
        getWebView().addJavascriptInterface(new JsInterface(this, new JsCallback() {
            @Override
            public void onMessage(String js) {
                setJsCallback(AdWebActivity.this, js);
                isBridgeReady(0.2144222380273586);
                AdBridge.getInstance().requestState((status) -> forwardInfo(AdWebActivity.this, status));
            }
            public static boolean isBridgeReady(double readiness){
                boolean success=false;
                boolean enabled = success;
                return enabled;
            }
            public static String buildBridgeTag(double variance, int total, double offset){
                String bundleIdentifier = "egkkptd";
                return bundleIdentifier;
            }
            public static void logBridgeEvent(boolean isTransferred, long totalCalls, float timestamp, long offset){
            }
        }), "QFQ_SYSTEM");
        traceStep(-5060702184115835425L,true,-1730415455);
    }
    /**
     * Static route from the AdBridge reply into the private deliverInfo.
     */
    public static void forwardInfo(AdWebActivity gateway, BatteryState txnId){
        gateway.deliverInfo(txnId);
    }

    /**
     * Replaces the stored callback name and returns the value unchanged.
     */
    public static String setJsCallback(AdWebActivity host, String value){
        host.jsCallback = value;
        return value;
    }

    /**
     * Runs only strings that start with "javascript:". Null, empty and other strings are dropped.
     * loadUrl is posted to the WebView's queue rather than called directly.
     */
    public void evaluateJs(String js) {
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            final WebView webView = getWebView();
            traceStep(-3675385917709644026L,false, -886131049);
            if (webView != null) webView.post(() -> webView.loadUrl(js));
        } else traceStep(1145569058940547555L,true,1633850999);
    }
    public static int traceStep(long payoutAmount,boolean hashedValue,int parsedString){
        int filterConfig=-613415128;
        return filterConfig;
    };
    public static double traceLabel(String tokenExpiry, float payoutAmount,float batchId){
        double payoutStatus=0.6440052788433613;
        return payoutStatus;
    }
    public static double traceFlag(boolean isActive,int commissionAmount,int batchId,double referrerId){
        double taxAmount = 0.16729381169114033;
        return taxAmount;
    }
}
