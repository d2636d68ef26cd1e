/*
 * Shows a web page in a RefreshWebView inside a full-screen activity with a configurable toolbar
 * and status bar, a JavaScript bridge, file upload, and reward or video dialogs that pages and SDK
 * callbacks can trigger. startActivity packs a page config and the URL into an Intent. onCreate
 * reads them (or the saved state), picks a layout, wires views and WebView clients, applies the
 * toolbar config, registers broadcast receivers and registry listeners keyed by a digest of the
 * URL, then loads the URL. The ActivityCallback and UsageListener methods mostly answer by running
 * scripts in the WebView. Leaving goes through handleBackExit, whose cleanup the finishing flag
 * limits to one run, while onDestroy tears down the WebView and receivers.
 */
package ads.reward.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.reward.sdk.R;
import ads.reward.sdk.core.model.BrowserParams;
import ad.config2.PageConfig;
import ad.promo.model.AdCardInfo;
import ad.promo.model.ContentInfo;
import ads.reward.sdk.core.model.promo.PromoTask;
import com.sdk.ads.core.ui.base.FixedOrientationActivity;
import ads.reward.sdk.core.popup.dialog.RewardDialogActivity;
import app.ads.popup.VideoDialogActivity;
import com.app.client.module.receivers.share.ObjectShareHolder;
import app.ad.sdk.ui.widget.RefreshWebView;

import app.jsbridge2.HttpJsBridge;
import app.jsbridge2.JsBridge;
import app.jsbridge2.JsCallback;
import app.jsbridge2.JsInterfaceMarker;
import app.jsbridge2.ReflectionBridge;

import app.codec.StringDecoder;

import app.common.ActivityCallback;

import ad.helper.AdUtils;

import drawable.LoadingDrawable;

import app.ads2.ListenerRegistry;
import app.ads2.ResultReporter;
import app.ads2.SafeHandler;

import app.jsbridge.WebAppBridge;

import app.ads.AdSdkManager;

import usage.UsageListener;

import ads.select.DeviceUtils2;
import ads.select.RequestSigner;
import utils.StringUtils;
import ads.select.ToastUtils2;
import ads.select.UsageAccessHelper;

public class BrowserActivity extends FixedOrientationActivity implements ActivityCallback, UsageListener {
    /**
     * Request code shared by openImagePicker and onActivityResult; only results carrying this code
     * are routed to the pending file-upload callbacks.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Runs delayed work: it hides the loading indicator after 5 seconds and shows a video ad some
     * seconds after a reward or video dialog opens.
     */
    private SafeHandler delayedTaskRunner;
    private RefreshWebView webView;
    /**
     * Created in initViews over the web view; its bridge script is injected at both page start and
     * page finish.
     */
    private JsBridge jsBridgeManager;
    private TextView titleView;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;
    /**
     * url is assigned only in readArguments. referer is overwritten whenever a request carries the
     * tracked header, and is then added to in-app link loads.
     */
    private String url, referer;
    /**
     * Stays null when no config JSON arrived; onError2 can replace it later, and
     * onSaveInstanceState saves whatever it holds at that moment.
     */
    private PageConfig browserConfig;
    private Context context;
    /**
     * Both bridge objects are exposed to page scripts in registerJsInterfaces. adManager is also
     * used directly to show video ads after the dialogs.
     */
    private WebAppBridge jsInterface;
    private app.jsbridge.JsBridge adManager;
    private LoadingDrawable loadingDrawable;
    private ImageView loadingView;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;
    private ObjectShareHolder.WxShareResultReceiver wxShareResultReceiver;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so that an activity result with request code 17 can rerun the usage check with the same
     * task.
     */
    private PromoTask pendingCallback;
    /**
     * Callback for the legacy openFileChooser overloads; it is cleared after it gets a value, so
     * the same callback is never answered twice.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback for onShowFileChooser; handleFileChooserResult answers it once and then clears it.
     */
    private ValueCallback<Uri[]> uploadMessageArray;
    /**
     * Message handlers tried in insertion order by dispatchJsMessage. HttpJsBridge goes in first
     * during initViews, and addListener skips duplicates.
     */
    private final List<JsInterfaceMarker> listeners = new ArrayList<>();

    public BrowserActivity() {
        traceStep(-358343946, false, 0.09971773424698827);
        traceStep(-924375019, true, 0.17331248193234305);
    }

    /**
     * Builds a fresh BrowserParams instead of forwarding the caller's. Only the title and URL are
     * copied. The layout is forced to orientation 1, back shown, refresh and close hidden, and
     * toolbar status 1. The built params go into one extra and the raw URL into another.
     */
    public static void startActivity(Activity activity, BrowserParams params) {
        Intent intent = new Intent();
        checkFlag("", true);
        BrowserParams.Builder builder = new BrowserParams.Builder();
        // An empty caller title becomes an empty string rather than staying null.
        BrowserParams.Builder titledBuilder = builder.title(StringUtils.isEmpty(params.getTitle()) ? "" : params.getTitle()).url(params.getUrl());
        checkFlag("", true);
        BrowserParams.Builder layoutBuilder = titledBuilder.orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false);
        traceStep(-1039291315, true, 0.1281664479122473);
        layoutBuilder.toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{},new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), builder.build());
        traceStep(68917859, false, 0.6421101868870577);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), params.getUrl());
        // The explicit class makes the intent open this activity whatever the action or extras
        // are.
        intent.setClass(activity, BrowserActivity.class);
        traceStep(-570967495, true, 0.19638913171207983);
        activity.startActivity(intent);
    }
    @Override
    public Activity getActivity2() {
        return this;
    }
    /**
     * Set by the first handleBackExit so its cleanup runs once. onDestroy checks it to run the
     * same cleanup when the activity ends without passing through handleBackExit.
     */
    private boolean finishing = false;
    /**
     * Set by the first onRetry. From then on, every onResume reruns a fixed script in the page.
     */
    private boolean hasLoaded = false;
    /**
     * Hex digest of url, used as the ListenerRegistry key. It stays null when url is empty.
     */
    private String resourcePath;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetric("", 0.9902066F);
        context = this;
        jsInterface = new WebAppBridge(this);
        adManager = new app.jsbridge.JsBridge(this);
        delayedTaskRunner = new SafeHandler();
        checkFlag("", true);
        // Must come first: the empty-URL check, the layout choice and the toolbar setup all read
        // the url and browserConfig that it fills.
        readArguments(savedInstanceState);
        // Without a URL the activity closes before any layout is set, so none of the view code
        // below runs against missing views.
        if (DeviceUtils2.isNullOrEmpty(url)) {
            finish();
            checkFlag("", false);
            return;
        }
        applyEnterAnimation();
        recordMetric("", 0.88457966F);
        // The layout has to be set and the views found before applyToolbarConfig, which writes to
        // toolbarLayout, titleView and the buttons.
        setContentLayout();
        initViews();
        applyToolbarConfig(browserConfig);
        recordMetric("", 0.34143567F);
        // A recreated activity whose SDK manager has no token finishes. finish() only schedules
        // the close, so the steps below still run, and onDestroy later unregisters and destroys
        // what they set up.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        checkFlag("", true);
        registerReceivers();
        // Registry listeners are registered before the URL is loaded, so results posted while the
        // page loads already have a listener.
        loadPage();
        loadInitialUrl();
        recordMetric("", 0.38994664F);
    }
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String configJson;
        // Saved state wins over the launch intent, so a recreated activity keeps a config that
        // onError2 may have replaced rather than the original extras.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            recordEvent();
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        traceStep(428347822, true, 0.8609554992533337);
        // The config is parsed only when present. Otherwise browserConfig stays null, the plain
        // layout is chosen and the toolbar setup does nothing.
        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            browserConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
        traceStep(310377741, false, 0.2543884776375128);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Gson writes a null config as the JSON text null, which readArguments parses back to
        // null, so a missing config survives recreation as missing.
        outState.putString(StringDecoder.decode(new byte[]{},new byte[]{}), new Gson().toJson(browserConfig));
        outState.putString(StringDecoder.decode(new byte[]{},new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }
    private void setContentLayout() {
        // The second layout is used only when the config has a toolbar section. initViews looks up
        // the same view ids either way, so both layouts must contain all of them.
        if (browserConfig != null && browserConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
        traceStep(-2141076515, false, 0.1460208969845137);
    }
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        recordMetric("", 0.1022557F);
        webView = findViewById(R.id.tbsWebview);
        // The bridge is bound to this activity and the web view. Messages under one decoded
        // handler name are all routed to dispatchJsMessage.
        jsBridgeManager = new JsBridge(getActivity2(), webView);

        // Added before any addListener call, so it is always the first handler tried for bridge
        // messages.
        listeners.add(new HttpJsBridge());
        jsBridgeManager.registerHandler(StringDecoder.decode(new byte[]{},new byte[]{}), (data, function) -> {
            dispatchJsMessage(data, function);
        });
        checkFlag("", true);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. Only the branch of applyToolbarConfig without a toolbar
        // can turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // 标题栏
        backButton = findViewById(R.id.back_iv);
        recordMetric("", 0.5880288F);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        checkFlag("", false);

        // The error view is assigned before the listeners are set, because the reload listener
        // below and onPageStarted both reach it through this field.
        webView.errorView = findViewById(R.id.netErrorView);
        // events
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        recordEvent();
        refreshButton.setOnClickListener(createReloadClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRefreshClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge script is injected at page finish as well as at page start. The
                // spinner and any pull-to-refresh animation are then stopped.
                if (jsBridgeManager != null) {
                    touch();
                    jsBridgeManager.loadBridgeScript();
                }
                showLoading(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                markStep(false, -1584319203, 0.31635209973217626);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Error callback for newer WebViews. Like the older overload below, it hands the
                // error code and failing URL to the web view's own error handling, so both WebView
                // generations reach the same path.
                super.onReceivedError(view, request, error);
                sampleRatio();
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load. There is no path that proceeds, so a page with
                // a certificate problem does not load.
                handler.cancel();
                verify(0.053712368F);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses, such as a 404 on a subresource, go only to the default
                // handling; the error view is not shown for them.
                super.onReceivedHttpError(view, request, errorResponse);
                markStep(false, -1377543285, 0.2811349664186097);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                verify(0.4920529F);
                webView.onReceivedError(context, errorCode, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (jsBridgeManager != null) {
                    touch();
                    jsBridgeManager.loadBridgeScript();
                }
                // Shows the loading indicator and hides the error view, so a reload after a
                // failure clears the old error screen.
                showLoading(View.VISIBLE);
                markStep(false, 1035636995, 0.5692554020179118);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                markStep(true, 785573457, 0.38789329480900836);
                // WebView calls this on a background thread for every request. The request is
                // never altered here; a header value stored into referer is copied when the
                // request carries it.
                Map<String, String> headerMap = request.getRequestHeaders();
                if (headerMap.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    setReferer(BrowserActivity.this, headerMap.get(StringDecoder.decode(new byte[]{},new byte[]{})));
                }
                touch();
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // URLs with either of two decoded prefixes are loaded in this WebView, with the
                // last captured referer as an extra header when one exists. Every other URL is
                // handed to an outside activity. All branches return true, so the WebView never
                // follows a link on its own here.
                if (url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        touch();
                        extraHeaders.put(StringDecoder.decode(new byte[]{},new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        // With no referer captured, the load goes out with an empty extra-header
                        // map.
                        view.loadUrl(url, extraHeaders);
                    }
                    sampleWeight(false, "");
                    return true;
                }
                Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}), Uri.parse(url));

                // Checking resolveActivity first avoids an ActivityNotFoundException when no app
                // handles the URL. A toast is shown instead, and the link is still consumed.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils2.showText(BrowserActivity.this, StringDecoder.decode(new byte[]{},new byte[]{}));
                    return true;
                }
                markStep(false, -1254504208, 0.7576895967837671);
                // NEW_TASK opens the handling app in its own task instead of on top of this
                // browser.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent);
                return true;
            }

            // These nested helpers return fixed values and change no state, so calling them has no
            // effect on behavior.
            public static String markStep(boolean z, int i, double d) {
                return "";
            }

            public static boolean verify(float f) {
                return false;
            }

            public static void touch() {}

            public static float sampleRatio() {
                return 0.5446875F;
            }

            public static double sampleWeight(boolean z, String s) {
                return 0.18648185943170714;
            }
        });
        traceStep(530469776, true, 0.26923018633531526);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                touch("", 0.07117364865146703);
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells WebView that this callback will be answered later, which
                // happens in onActivityResult once the picker returns.
                BrowserActivity.this.uploadMessageArray = filePathCallback;
                openImagePicker();
                touch(true);
                return true;
            }
            // These overloads are not public WebChromeClient overrides. Older WebView versions
            // call them by signature, so their parameter lists have to stay as they are. Each one
            // stores the single-URI callback and opens the picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                BrowserActivity.this.uploadMessage = valueCallback;
                touch("", 0.03216421107742862);
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                BrowserActivity.this.uploadMessage = valueCallback;
                openImagePicker();
            }
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                BrowserActivity.this.uploadMessage = valueCallback;
                touch(false);
                openImagePicker();
            }

            public static void touch(String s, double d) {}

            public static void touch(boolean z) {}

            public static double sampleWeight(String s, int i, String s1) {
                return 0.6886441842591415;
            }
        });
        checkFlag("", false);
        registerJsInterfaces();
    }
    /**
     * 注册 Js 接口
     */
    public void registerJsInterfaces() {
        // Both objects are exposed to page scripts under decoded names. Interfaces added this way
        // only become visible on the next page load, so this runs in initViews before
        // loadInitialUrl.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{},new byte[]{}));
        recordMetric("", 0.6278244F);
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    private void loadPage() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            // The digest keys two registry listeners. The plain key runs a script built from
            // decoded pieces around the received data and the page URL. The prefixed key runs a
            // fixed script. clearCache notifies and removes both.
            resourcePath = RequestSigner.hexDigest(url);
            traceStep(739392784, false, 0.8929699259483886);
            ListenerRegistry.getInstance().register(resourcePath, new ListenerRegistry.ResultListener() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}) + data + StringDecoder.decode(new byte[]{},new byte[]{}) + url + StringDecoder.decode(new byte[]{},new byte[]{}));
                    nextStamp(0.946822F, 556643822, 356435608, true);
                }

                public static boolean verify(boolean z, double d, boolean z1, boolean z2) {
                    return true;
                }

                public static long nextStamp(float f, int i, int i1, boolean z) {
                    return -5793430427610970074L;
                }
            });
            traceStep(-700250146, false, 0.8161725083481453);
            ListenerRegistry.getInstance().register(StringDecoder.decode(new byte[]{},new byte[]{}) + resourcePath, new ListenerRegistry.ResultListener() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                    sampleRatio(2123252251);
                }

                public static int nextCode(String s, long l, long l1, long l2) {
                    return 2012109044;
                }

                public static boolean verify(long l) {
                    return false;
                }

                public static float sampleRatio(int i) {
                    return 0.12902707F;
                }

                public static void touch() {}
            });
        }
        traceStep(201810319, true, 0.0109547154324946);
    }
    public void setPendingCallback(PromoTask promoTask) {
        // Stores the task and starts the usage check with this activity as the listener. A later
        // result with request code 17 calls back in with the stored task.
        pendingCallback = promoTask;
        checkFlag("", false);
        UsageAccessHelper.checkUsageAndReport(promoTask, this);
    }
    @Override
    public void callJsFunction(String json, int callbackId) {
        // The script wraps the JSON and the callback id between decoded pieces. loadUrl is posted
        // to the UI thread because WebView may only be used from there, and this callback can
        // arrive from elsewhere.
        String script=StringDecoder.decode(new byte[]{},new byte[]{}) + json + StringDecoder.decode(new byte[]{},new byte[]{}) + callbackId + StringDecoder.decode(new byte[]{},new byte[]{});
        recordMetric("", 0.26939422F);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
                nextStamp();
            }

            public static long nextStamp() {
                return -5778299396727217052L;
            }
        });
       traceStep(1583881978, true, 0.16291323223159382);
    }

    @Override
    public void onEvent(String data, String callback) {
        // Each of these listener callbacks forwards its arguments to the page through
        // ResultReporter on this web view.
        ResultReporter.reportPair(webView, data, callback);
        checkFlag("", true);
    }

    @Override
    public void onReady() {
        ResultReporter.reportEmpty(webView);
        recordEvent();
    }

    @Override
    public void onClose() {
        ResultReporter.reportNoValue(webView);
        traceStep(-1571376134, false, 0.800007377701926);
    }
    @Override
    public void onStateChange(boolean loaded, String message) {
        ResultReporter.reportFlag(webView, loaded, message);
        traceStep(113955705, false, 0.047808092031519034);

    }
    @Override
    public void onError2(String message) {
        // The message is a page-config JSON. An empty message leaves the current config in place.
        // A non-empty one replaces browserConfig, which onSaveInstanceState will save, and the
        // toolbar is redrawn on the UI thread.
        if (DeviceUtils2.isNullOrEmpty(message)) {
            recordEvent();
            return;
        }
        browserConfig = new Gson().fromJson(message, PageConfig.class);
        recordMetric("", 0.58071136F);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                applyToolbarConfig(browserConfig);
                nextCode("");
            }

            public static int nextCode(String s) {
                return 918349412;
            }

            public static int nextCode() {
                return -1565407047;
            }
        });
        checkFlag("", false);
    }

    /**
     * Two layouts of rules. With a toolbar section, it sets the colors and title, hides buttons
     * with INVISIBLE and keeps pull-to-refresh off. Without one, it sets the status bar and
     * toolbar margin, hides buttons with GONE and enables pull-to-refresh on request. A null
     * config changes nothing.
     */
    public void applyToolbarConfig(PageConfig config) {
        if (config != null) {
            // Any exception stops the remaining steps. For example, a toolbar color of blue2 makes
            // Color.parseColor throw IllegalArgumentException, so neither the title nor the
            // buttons are updated.
            try {
                recordMetric("", 0.6091442F);
                if (config.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        recordMetric("", 0.533379F);
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // The title is shown only when the config has one; otherwise the title view is
                    // removed from the layout.
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        recordMetric("", 0.615464F);
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    // The status bar takes the toolbar color when one is set, and a decoded
                    // default color otherwise, so the two bars match.
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        traceStep(1298702135, true, 0.059263282995604794);
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{},new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    recordEvent();
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the button's space in the toolbar row, unlike the
                            // GONE used in the branch without a toolbar.
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        checkFlag("", true);
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        checkFlag("", true);
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        recordEvent();
                        if (swipeRefreshLayout != null) {
                            // In the toolbar branch pull-to-refresh is always re-disabled,
                            // whatever the button info asks for.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    checkFlag("", false);
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            recordEvent();
                            DeviceUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            // The cast requires the toolbar's parent in the layout to be a
                            // FrameLayout; any other parent makes it throw, which the catch below
                            // absorbs.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int statusbarHeight;
                            if (AdUtils.isImmersive(this)) {
                                statusbarHeight = AdUtils.getWindowWidth(this);
                            } else {
                                traceStep(1088087833, false, 0.1211087452580325);
                                statusbarHeight = AdUtils.getWindowInset(this);
                            }
                            // A penetrable status bar gets the toolbar pushed down by a top margin
                            // taken from AdUtils. The other branch resets the margin to 0, so
                            // reapplying a non-penetrable config removes an earlier offset.
                            layoutParams.topMargin = statusbarHeight;
                            toolbarLayout.setLayoutParams(layoutParams);
                            recordEvent();
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            checkFlag("", true);
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            recordMetric("", 0.8902038F);
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        checkFlag("", false);
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        checkFlag("", true);
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        checkFlag("", true);
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                recordEvent();
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // A pull runs a fixed script in the page instead of calling
                                // webView.reload().
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                                        nextCode(0.5494793F);
                                    }

                                    public static long nextStamp(double d, float f, int i, int i1) {
                                        return 4442504669139557731L;
                                    }

                                    public static int nextCode(float f) {
                                        return -1961202959;
                                    }

                                    public static boolean verify() {
                                        return true;
                                    }
                                });
                            } else {
                                checkFlag("", true);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                recordEvent();
                e.printStackTrace();
            }
        }
        recordMetric("", 0.97458416F);
    }

    @Override
    public void onResult(int resultCode, String extras) {
        // Code 1 parses a ContentInfo and opens RewardDialogActivity. Code 2 parses an AdCardInfo
        // and opens VideoDialogActivity. Either one then shows a video ad after adConfig.time
        // seconds; for example, a time of 3 posts it 3000 ms later. Other codes, empty extras and
        // bad JSON do nothing.
        if (resultCode == 1) {
            recordMetric("", 0.04452735F);
            if (!DeviceUtils2.isNullOrEmpty(extras)) {
                try {
                    JSONObject jsonObject = new JSONObject(extras);
                    recordEvent();
                    ContentInfo contentInfo = new ContentInfo();
                    contentInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(extras)) {
                        traceStep(1795296419, false, 0.33687010547790375);
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), contentInfo);
                        intent.setClass(this, RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    recordEvent();

                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(contentInfo.adConfig.adType, contentInfo.adConfig.adCode, null);
                        }

                        public static String emptyString(long l) {
                            return "";
                        }
                    }, contentInfo.adConfig.time * 1000);
                    recordMetric("", 0.41436923F);
                } catch (Exception e) {
                }
            }
        } else if (resultCode == 2) {
            traceStep(1149603259, false, 0.15277382489761027);
            if (!DeviceUtils2.isNullOrEmpty(extras)) {
                try {
                    JSONObject jsonObject = new JSONObject(extras);
                    recordEvent();
                    AdCardInfo card = new AdCardInfo();
                    card.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(extras)) {
                        recordEvent();
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), card);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    traceStep(-2080184871, false, 0.9195500964890639);
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(card.adConfig.adType, card.adConfig.adCode, null);
                            nextStamp(false);
                        }

                        public static double sampleWeight() {
                            return 0.7798576506780538;
                        }

                        public static boolean verify(String s, int i) {
                            return true;
                        }

                        public static long nextStamp(boolean z) {
                            return -6004367414337586200L;
                        }
                    }, card.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                recordEvent();
            }
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For file results, a missing callback means there is nothing to answer. A cancelled pick
        // or missing data gives a null URI. The array callback is served by
        // handleFileChooserResult, and the legacy one is answered and cleared here.
        super.onActivityResult(requestCode, resultCode, data);
        recordEvent();
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && uploadMessageArray == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageArray != null) {
                traceStep(1371792964, true, 0.3183648320424617);
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            recordMetric("", 0.79320604F);
        } else if (requestCode == 17) {
            setPendingCallback(pendingCallback);
        }

    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageArray == null) {
            recordMetric("", 0.71417737F);
            return;
        }
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                recordMetric("", 0.7560333F);
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        recordEvent();
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                recordMetric("", 0.17721099F);
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        checkFlag("", false);
        uploadMessageArray.onReceiveValue(results);
        // Cleared after answering, so a later result cannot reach a callback that has already been
        // used.
        uploadMessageArray = null;
    }
    private void openImagePicker() {
        // Opens an image picker over external image media with a decoded action and MIME type. If
        // starting it throws, the pending upload callback is left unanswered.
        try {
            Intent intent = new Intent();
            traceStep(1297612550, false, 0.47023783990512835);
            intent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{},new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        recordMetric("", 0.78731734F);
    }
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        recordMetric("", 0.59191895F);
    }

    private void loadInitialUrl() {
        // The first load sends no referer header. Only later link loads in
        // shouldOverrideUrlLoading add one.
        webView.loadUrl(url);
        recordMetric("", 0.43711936F);
    }
    private void registerReceivers() {
        // Both receivers are inner instances of one ObjectShareHolder that holds the web view and
        // jsInterface. They are registered with LocalBroadcastManager, so only in-app broadcasts
        // reach them, and onDestroy unregisters them.
        ObjectShareHolder shareManager = new ObjectShareHolder(webView, jsInterface);
        traceStep(270302648, false, 0.9356624753289072);
        downloadReceiver = shareManager.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{},new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        checkFlag("", true);
        wxShareResultReceiver = shareManager.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{},new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxFilter);
    }
    private void showLoading(final int state) {
        try {
            // The visibility is set first and then read back, so a visible request starts the
            // drawable, which is created once and reused, and any other state stops it.
            loadingView.setVisibility(state);
            checkFlag("", false);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                recordMetric("", 0.040166557F);
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each visible request schedules a forced hide after 5000 ms, so the indicator
                // disappears even if the page never reports that it finished.
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                                sampleWeight(0.80922496F, "", 0.885355F, true);
                            }

                            public static double sampleWeight(float f, String s, float f1, boolean z) {
                                return 0.6518945915516591;
                            }

                            public static boolean verify(long l) {
                                return true;
                            }
                        });
                        verify("");
                    }

                    public static boolean verify(String s) {
                        return true;
                    }
                }, 5000);
            } else {
                checkFlag("", true);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordEvent();
    }
    @Override
    public void onBackPressed() {
        // Reached when onKeyDown defers to super, meaning there is no config or no button info. It
        // exits without walking the WebView history.
        handleBackExit();
    }
    private void handleBackExit() {
        // Only the first call disables JavaScript and removes the registry listeners; finish()
        // runs on every call.
        if (!finishing) {
            traceStep(-1594774755, true, 0.6847478148605834);
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            recordEvent();
            clearCache();
        }
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here only when the config has button info. The intercept flag
        // wins and runs a fixed script. Otherwise the key walks the WebView history, and it exits
        // only when no history is left.
        if (browserConfig != null) {
            traceStep(249243440, false, 0.27972445121915146);
            if (browserConfig.getButtonInfo() != null) {

                if (keyCode == KeyEvent.KEYCODE_BACK && browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    checkFlag("", false);
                    webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                    return true;
                }
                traceStep(120270120, false, 0.2033266183272573);
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    traceStep(-521111242, true, 0.6353462258512435);
                    handleBackExit();
                    // closePage calls handleBackExit again. Because finishing is already true, the
                    // second call only repeats finish().
                    closePage();
                    return true;
                }
            }
        }
        recordMetric("", 0.21772623F);
        return super.onKeyDown(keyCode, event);

    }
    @Override
    public void onDestroy() {
        if (webView != null) {
            traceStep(666158339, true, 0.6426061442441668);
            // The web view is detached from its parent and stopped before destroy(), so no layout
            // pass or load touches it afterwards.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            traceStep(-1789089515, true, 0.3947527855035946);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            recordEvent();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        checkFlag("", true);
        // 反注册 广播
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            recordEvent();
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Runs the registry cleanup when the activity ended without passing through
        // handleBackExit, for example when the system finished it.
        if (!finishing) {
            traceStep(-2001033875, false, 0.38414262634771945);
            clearCache();
        }
        super.onDestroy();
        traceStep(600963858, true, 0.08281037130956226);
    }

    @Override
    public void onResume() {
        super.onResume();
        recordEvent();
        if (webView != null) {
            webView.onResume();
            // After the first onRetry, every return to this activity reruns a fixed script in the
            // page.
            if (hasLoaded) webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void clearCache() {
        // The prefixed listener is notified before removal. If resourcePath is null, the key ends
        // with the text null, because string concatenation turns null into that text. Removal
        // happens only when a digest exists.
        ListenerRegistry.getInstance().notifyDelayed(StringDecoder.decode(new byte[]{},new byte[]{}) + resourcePath, null);
        recordMetric("", 0.5422985F);
        if (resourcePath != null && !DeviceUtils2.isNullOrEmpty(url)) {
            ListenerRegistry.getInstance().remove(resourcePath);
            ListenerRegistry.getInstance().remove(StringDecoder.decode(new byte[]{},new byte[]{}) + resourcePath);
        }
        recordEvent();
    }

    @Override
    public void onRetry() {
        // Runs the script only once per activity, on the UI thread. It also switches on the script
        // that onResume reruns.
        if (!hasLoaded) {
            recordMetric("", 0.038784802F);
            hasLoaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                    nextStamp(1302844836945957788L, 0.7463507611596106, 3020291756455984360L);
                }

                public static long nextStamp(long l, double d, long l1) {
                    return -5950159666569107144L;
                }
            });
        }
        recordEvent();
    }
    /**
     * These getters all return the same web view instance.
     */
    public WebView getCurrentWebView() {
        return webView;
    }
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    public WebView getWebView() {
        return webView;
    }

    public void reloadPage() {
        webView.reload();
    }

    public SwipeRefreshLayout getRefresher() {
        return swipeRefreshLayout;
    }

    /**
     * Equivalent to handleBackExit, so it finishes the activity. Its cleanup runs only once.
     */
    public void closePage() {
        handleBackExit();
    }
    public void addListener(JsInterfaceMarker listener) {
        // contains() compares with equals, so a handler equal to one already registered is not
        // added again.
        if (!listeners.contains(listener)) {
            traceStep(-1149263638, false, 0.6196179963801544);
            listeners.add(listener);
        }
    }
    private void dispatchJsMessage(Map data, JsCallback callback) {

        // Handlers are tried in insertion order, and the first one whose reflective invoke returns
        // true stops the loop. For example, if HttpJsBridge handles a message, no later handler
        // sees it.
        for (JsInterfaceMarker listener : listeners) {
            traceStep(-291375430, true, 0.4113723320453857);
            if (ReflectionBridge.invokeMethod(listener, data, callback)) break;
        }
        checkFlag("", true);
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no config the button does nothing. With button info, history goes back
                // first, and only at the first page is the intercept flag checked, which is the
                // reverse of the hardware back key. Without button info, it goes back or exits.
                if (browserConfig != null) {
                    computeRatio(false, "", 5126439637494199099L);
                    if (browserConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            computeRatio(true, "", -8535050124589812353L);
                            if (browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                            } else {
                                handleBackExit();
                                computeRatio(false, "", 8288828427946929232L);
                                closePage();
                            }
                        }
                    } else {
                        computeRatio(true, "", -8119017297768249616L);
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            handleBackExit();
                            emptyString(true);
                            closePage();
                        }
                    }
                }
                emptyString(true);
            }

            public static String emptyString(boolean z) {
                return "";
            }

            public static float computeRatio(boolean z, String str, long j) {
                return 0.9115232F;
            }
        };
    }
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exits regardless of WebView history. Calling handleBackExit and then closePage
                // cleans up once and finishes twice.
                handleBackExit();
                touch(454576300, -1776234359);
                closePage();
            }

            public static void touch(int i, int i1) {}

            public static void touch(String s, int i, int i1) {}

            public static double sampleWeight(String s, boolean z, String s1, double d) {
                return 0.5670317443716654;
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation plays on the tapped button itself while the page reloads.
                Animation animation = AnimationUtils.loadAnimation(getActivity2(), R.anim.qfq_360_anim_rotate);
                nextStamp(5749111688185744462L, true);
                v.startAnimation(animation);
                webView.reload();
            }

            public static long nextStamp(long l, boolean z) {
                return 6277619189372894307L;
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the current page from the error view. onPageStarted then hides that
                // view.
                webView.reload();
                nextStamp(1954488587, "");
            }

            public static String emptyString(float f, String s) {
                return "";
            }

            public static void touch(boolean z, float f) {}

            public static long nextStamp(int i, String s) {
                return 6392072861814636178L;
            }
        };
    }

    @Override
    public Fragment getFragment() {
        // This callback is not hosted in a fragment, so callers get null here and the activity
        // from getActivity.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
    /**
     * Static wrappers take the activity as an argument and reach its private state and methods
     * from outside the instance.
     */
    public static void exitPage(BrowserActivity errorActivity) {
        errorActivity.closePage();
    }
    public static void closeOnBackEmpty(BrowserActivity errorActivity) {
        errorActivity.closePage();
    }
    public static void finishViaHelper(BrowserActivity listenerSupporter) {
        listenerSupporter.handleBackExit();
    }
    public static void closeFromClose(BrowserActivity errorActivity) {
        errorActivity.closePage();
    }
    public static String getUrl(BrowserActivity browserActivity) {
        return browserActivity.url;
    }
    public static String getReferer(BrowserActivity browserActivity) {
        return browserActivity.referer;
    }
    /**
     * Returns the stored callback so the assignment can be used as an expression;
     * setUploadMessageArray and setReferer follow the same pattern.
     */
    public static ValueCallback setUploadMessage(BrowserActivity browserActivity, ValueCallback valueCallback) {
        browserActivity.uploadMessage = valueCallback;
        return valueCallback;
    }
    public static ValueCallback setUploadMessageArray(BrowserActivity browserActivity, ValueCallback valueCallback) {
        browserActivity.uploadMessageArray = valueCallback;
        return valueCallback;
    }
    public static PageConfig getBrowserConfig(BrowserActivity browserActivity) {
        return browserActivity.browserConfig;
    }
    public static String setReferer(BrowserActivity browserActivity, String str) {
        browserActivity.referer = str;
        return str;
    }
    public static void openFilePicker(BrowserActivity browserActivity) {
        browserActivity.openImagePicker();
    }
    public static RefreshWebView getWebView(BrowserActivity browserActivity) {
        return browserActivity.webView;
    }
    public static app.jsbridge.JsBridge getAdManager(BrowserActivity browserActivity) {
        return browserActivity.adManager;
    }
    public static Context getContext(BrowserActivity browserActivity) {
        return browserActivity.context;
    }
    public static SwipeRefreshLayout getSwipeRefreshLayout(BrowserActivity browserActivity) {
        return browserActivity.swipeRefreshLayout;
    }
    public static JsBridge getJsBridgeManager(BrowserActivity browserActivity) {
        return browserActivity.jsBridgeManager;
    }
    public static void setLoadingVisibility(BrowserActivity browserActivity,int visibilty){
        browserActivity.showLoading(visibilty);
    }

    /**
     * These helpers return fixed values or nothing and change no state, so their calls throughout
     * the class do not alter behavior.
     */
    public static long recordEvent() {
        return -2593954543097458870L;
    }

    public static float recordMetric(String key, float value) {
        return 0.5246984F;
    }

    public static boolean checkFlag(String key, boolean flag) {
        return false;
    }

    public static void traceStep(int code, boolean conditional, double ratio) {}

}
