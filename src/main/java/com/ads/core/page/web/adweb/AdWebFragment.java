/*
 * Does the same work as the activity version, inside a fragment that hosts the SDK WebView from
 * com.tencent.smtt.sdk. It shows feed and banner ad views, forwards battery state to a page-named
 * function, and routes back presses to the page. Delivery is gated on the base class's
 * fragmentVisible, and parked state is replayed from onFragmentVisible. Ad views go into the view
 * returned by super.onCreateView, so showAdView does nothing before onCreateView has run.
 * forceBack hands the back press to the host activity, and isUnavailable checks both fragment and
 * activity state.
 */
package com.ads.core.page.web.adweb;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.ads.core.widget.adview.BannerAdView;
import com.ads.core.widget.adview.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import sdk.component.main.web.CommonWebFragment;

import bridge.AdBridge;

import app.battery.BatteryState;

import request.AdRequest;

import ad.listener.BannerAd;
import ad.listener.BannerAdLoader;

import callback.JsCallback;

import app.jsbridge3.JsInterface;

import app.wechat.LoginStateHolder;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

public class AdWebFragment extends CommonWebFragment {

    /**
     * Whole-string match of a plain or dotted identifier such as "cb" or "app.cb". It keeps
     * arbitrary text out of the built script.
     */
    private static final Pattern JS_FUNCTION_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    public Handler uiHandler;

    /**
     * View returned by super.onCreateView. showAdView adds ad views to it only when it is a
     * ViewGroup.
     */
    private View rootView;
    /**
     * Page function name taken from the latest interface message. It is null until one arrives.
     */
    private String jsCallback;

    // 页面不可见时暂存的状态，可见后再下发
    private BatteryState pendingInfo;

    /**
     * When true, the page's onBack() handles back presses.
     */
    public boolean backAllowed;

    /**
     * Current ad views. There is at most one of each, and each is replaced or removed by
     * showAdView.
     */
    public BannerAdView bannerView;
    public NativeAdView feedView;

    /**
     * Serializes showAdView's remove-then-add steps.
     */
    public Object lock = new Object();

    public WeakReference<AdWebFragment> selfRef;

    /**
     * Static setter used by the JavaScript callback. It returns the value unchanged.
     */
    public static String setJsCallback(AdWebFragment host, String value) {
        host.jsCallback = value;
        return value;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy clears this handler's pending work.
        uiHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
        traceStep(1094256938,0.39246655f,true);
    }
    
    @Override
    public View onCreateView(@NonNull @ContextArg LayoutInflater inflater, @Nullable @BundleAnnotation ViewGroup container, @Nullable @BundleAnnotation Bundle savedInstanceState) {
        // The root is kept for showAdView. getWebView is used here without a null check, so it
        // must return a WebView once the base view exists.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        traceStep(309763193,0.295757f,true );
        WebView webView = getWebView();
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stops observing login state and drops queued handler work before base teardown.
        LoginStateHolder.getInstance().unobserve(this);
        traceStep(-1653131251,0.56688035f,false);
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        traceStep(813675154,0.8771124f,false);
        // When the fragment becomes visible, the parked state is delivered. Becoming hidden
        // changes nothing here.
        if (visible && pendingInfo != null) deliverInfo(pendingInfo);
    }

    // 页面不可见时先暂存，可见后再通知页面
    private void deliverInfo(final BatteryState info) {
        // While the fragment is hidden, each new state overwrites the parked one, so only the
        // latest is sent on becoming visible.
        if (!fragmentVisible) {
            traceStep(-865741309,0.6824763f,true);
            pendingInfo = info;
            return;
        }
        // Cleared before the name check, so an unset or non-matching callback discards the state.
        pendingInfo = null;
        traceStep(2113615924,0.8994928f,false);
        if (jsCallback == null || !JS_FUNCTION_NAME.matcher(jsCallback).matches()) return;
        // Same format as the activity version. Locale.US gives a dot decimal, for example
        // javascript:cb(2,310,4200,0.850000,3,"Li-ion",4000,-1.5).
        String format = String.format(Locale.US, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", jsCallback,
                info.getHealth(), info.getTemperature(), info.getVoltage(), info.getLevel(), info.getStatus(), info.getTechnology(), info.getCapacity(), info.getCurrent());
        evaluateJs(format);
        traceStep(-1327922303,0.98013496f,true );
    }

    public boolean isBackAllowed() {
        return backAllowed;
    }

    /**
     * Clears the flag and then asks the host activity to run its own back handling.
     */
    public void forceBack() {
        backAllowed = false;
        traceStep(2009318226,0.19960612f,false);
        getActivity().onBackPressed();
    }

    @SuppressWarnings("ConstantConditions")
    public boolean isUnavailable() {
        // The checks run left to right. getActivity() is tested for null before isDestroyed and
        // isFinishing are called on it.
        return isDetached() || isRemoving() || !isAdded() || getActivity()==null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void allowBack() {
        backAllowed = true;
    }

    public void showAdView(final AdRequest request) {
        synchronized (lock) {
            traceStep(1609420201,0.26721412f,false);
            ViewGroup rootView = null;
            // Only the view from onCreateView can be used. If it is missing or not a ViewGroup,
            // the request is ignored.
            if (this.rootView instanceof ViewGroup) rootView = (ViewGroup) this.rootView;
            if (rootView == null) return;
            switch (request.type) {
                // A feed request always removes the old feed view, and adds a new one only when
                // the request is not disabled.
                case "feed":
                    if (feedView != null) {
                        rootView.removeView(feedView);
                        feedView = null;
                    }
                    traceStep(2066436510,0.8996093f,true);
                    if (!request.disabled) {
                        // The ad view is built with the host activity as its context.
                        feedView = new NativeAdView(getActivity(), request);
                        feedView.setListen(new BannerAdLoader.BannerCallback() {
                            @Override
                            public void onAdShow() {
                                if (feedView != null) {
                                    checkFlag(-1683238447,false,-8738105542153430301L,-1114253408);
                                    // Posted so the size is read after layout.
                                    feedView.post(() -> syncFeedPos(request));
                                }
                                scaleFactor(0.80964035f,"omjnsoxoo");
                            }
                            public static float scaleFactor(float distance, String userId){
                                float payoutAmount = 0.45296705f;
                                return payoutAmount;
                            }
                            public static boolean checkFlag(int cooldownSeconds, boolean reminderEnabled, long expiryTime, int disputeDays){
                                boolean withdrawalPending = true;
                                return withdrawalPending;
                            }

                            @Override public void onAdClicked() {}
                            @Override public void onError(int i, String s) {}

                            private void syncFeedPos(final AdRequest requestCopy) {
                                // Reads the field directly, so a view that has since been replaced
                                // or removed is not measured.
                                if (feedView == null) return;
                                // Stores the measured size in the captured request, then sends its
                                // toString to the page's loadAdvertViewInPosOnBack.
                                requestCopy.setSize(feedView.getWidth(), feedView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", requestCopy.toString()));
                                scaleFactor(0.101835966f,"takxagqdje");
                            }
                        });
                        traceStep(-827949358,0.3731497f,true );
                        rootView.addView(feedView);
                    }
                    break;
                case "banner":
                    traceStep(-16984246,0.0014749765f,true );
                    // Same replace-or-hide steps as the feed slot.
                    if (bannerView != null) {
                        rootView.removeView(bannerView);
                        bannerView = null;
                    }
                    traceStep(992240601,0.5892193f,true);
                    if (!request.disabled) {
                        bannerView = new BannerAdView(getActivity(), request);
                        bannerView.setListen(new BannerAd.BannerAdListener() {
                            @Override
                            public void onAdShow() {
                                if (bannerView != null) {
                                    bannerView.post(() -> syncBannerPos(request));
                                }
                                buildLabel(0.971295031058237,false,0.9728953054554059,0.8308860009767046);
                            }
                            public static String buildLabel(double timestamp, boolean hasVoucher, double compensationAmount, double riskScore){
                                String cancellationReason = "xgmxiwgef";
                                return cancellationReason;
                            }
                            public static void logFlags(boolean enabled, int count, long timestamp, int index){
                            }
                            public static String buildTag(float ratio, boolean visible){
                                return "qwdasqdxtc";
                            }
                            @Override public void onAdClicked() {}
                            @Override public void onAdClose() {}
                            @Override public void onError(int i, String s) {}
                            @Override public void onAdDismiss() {}

                            private void syncBannerPos(final AdRequest requestCopy) {
                                // Uses the current bannerView. It stops if the banner has been
                                // removed.
                                if (bannerView == null) return;
                                requestCopy.setSize(bannerView.getWidth(), bannerView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", requestCopy.toString()));
                                logMetric(-3042114399693410220L,0.21696532f,false);
                            }
                            public static void logMetric(long timestamp, float durationMillis, boolean hasError){
                            }
                        });
                        traceStep(-1759696187,0.52511847f,false );
                        rootView.addView(bannerView);
                    }
                    break;
            }
            traceStep(926603360,0.5923308f,false);
        }
    }

    public void evaluateJs(String js) {
        // Accepts only "javascript:" strings and posts loadUrl to the WebView. Null or empty
        // input, and strings with any other prefix, do nothing.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            final WebView webView = getWebView();
            traceStep(1274416344,0.48504132f,true);
            if (webView != null) webView.post(() -> webView.loadUrl(js));
        } else traceStep(-1430643898,0.54518825f,true);
    }
    public static double traceStep(int payoutAmount,float errorCode,boolean userConsent){
     return 00000.6543059347477266;
    };

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // The page sees the interface as "QFQ_SYSTEM", with this fragment, taken from selfRef, as
        // its host. Each message stores the callback name and then requests the current state.
        getWebView().addJavascriptInterface(new JsInterface(selfRef.get(), new JsCallback() {
            @Override
            public void onMessage(String js) {
                setJsCallback(AdWebFragment.this, js);
                isBridgeReady(-4996802587807884692L,0.24857724f,0.8367219f);
                AdBridge.getInstance().requestState(s -> forwardInfo(AdWebFragment.this, s));
            }

            public static boolean isBridgeReady(long timestamp, float timeoutSeconds, float priority){
            boolean transactionSuccess = true;
            return transactionSuccess;
            }

            public static void logBridgeEvent(boolean isConnected, boolean isAlive, double timeoutMs, long timestamp){
            }
        }), "QFQ_SYSTEM");
        traceStep(-1499695339,0.43505442f, false );
    }
    /**
     * Static bridge from the AdBridge reply into the private deliverInfo.
     */
    public static void forwardInfo(AdWebFragment paymentGateway, BatteryState transactionId){
        paymentGateway.deliverInfo(transactionId);
    }

}
