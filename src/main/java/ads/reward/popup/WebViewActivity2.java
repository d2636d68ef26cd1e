/*
 * Shows a web page in a pull-to-refresh WebView, styling its toolbar, status bar and buttons from
 * a PageConfig parsed from JSON in the launch intent or saved state. If no URL is supplied, the
 * activity finishes at once. onCreate runs setup in a fixed order: it reads the arguments,
 * inflates a layout chosen by the config, binds views and WebView clients, applies the config,
 * registers local broadcast receivers and result listeners keyed by a digest of the URL, and then
 * loads the URL. Page script reaches native code through two JavaScript interfaces and a JsSession
 * handler that dispatches to the JsInterfaceMarker list. The ActivityCallback and UsageListener
 * methods push results back by loading script URLs into the page. closePage and onDestroy share
 * the finished flag, so listener cleanup runs at most once.
 */
package ads.reward.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import app.jsbridge.JsBridge;
import app.jsbridge.WebAppBridge;

import app.ads.AdSdkManager;

import ads.select.DeviceUtils2;
import ads.select.JsonUtils;
import ads.select.RequestSigner;
import ads.select.ToastUtils2;
import ads.select.UsageAccessHelper;

import ad.helper.AdUtils;

import app.jsbridge2.HttpJsBridge;
import app.jsbridge2.JsInterfaceMarker;
import bridge.JsSession;
import app.jsbridge2.ReflectionBridge;

import app.ads2.ListenerRegistry;
import app.ads2.ResultReporter;
import app.ads2.SafeHandler;

import app.common.ActivityCallback;

import usage.UsageListener;

import app.codec.StringDecoder;

import app.ads.sdk.R;
import ad.config2.PageConfig;
import ads.reward.sdk.core.model.BrowserParams;
import ad.promo.model.AdCardInfo;
import ad.promo.model.ContentInfo;
import ads.reward.sdk.core.model.promo.PromoTask;
import com.sdk.ads.core.ui.base.FixedOrientationActivity;
import ads.reward.sdk.core.popup.dialog.RewardDialogActivity;
import app.ads.popup.VideoDialogActivity;
import com.app.client.module.receivers.share.ObjectShareHolder;
import app.ad.sdk.ui.widget.TencentRefreshWebView;

/**
 * Acts as the ActivityCallback and UsageListener that the bridges call back into, so each of those
 * methods may run off the UI thread and hops onto it before touching views.
 */
public class WebViewActivity2 extends FixedOrientationActivity implements ActivityCallback,UsageListener {

    /**
     * Custom WebView that also holds the error view and is coupled to the swipe layout; it stays
     * null when onCreate finishes early for a missing URL.
     */
    private TencentRefreshWebView webView;

    private Context context;


    /**
     * Page to open, restored from saved state when present; it is also the input to the pageKey
     * digest.
     */
    private String url;
    /**
     * Last referer header value seen in shouldInterceptRequest, re-sent when in-page navigation is
     * re-issued through loadUrl.
     */
    private String referer;
    /**
     * Hex digest of url, used as the ListenerRegistry key; it stays null when url is empty, and
     * cleanupPageCache checks for that before removing entries.
     */
    private String pageKey;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;
    private ObjectShareHolder.WxShareResultReceiver wxShareReceiver;
    private JsBridge adBridge;
    private WebAppBridge webAppBridge;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Request code shared by openImagePicker, which passes the same literal 10000, and
     * onActivityResult, which routes the chooser result by it.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;
    private ImageView backButton,closeButton,loadingView,refreshButton;
    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private PageConfig config;
    private SafeHandler safeHandler;
    /**
     * The page may store a single-Uri callback here or a Uri-array callback in the next field;
     * onActivityResult serves the array one first and clears whichever it used.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbacks;
    private LoadingDrawable loadingDrawable;
    private JsSession webViewHelper;
    /**
     * PromoTask kept by setListener so the usage check can run again when request code 17 returns.
     */
    private PromoTask usageListener;

    /**
     * Order matters: the JsSession handler stops at the first listener that reports it handled the
     * call, so the HttpJsBridge added in initViews is tried before any later addListener entries.
     */
    private final List<JsInterfaceMarker> listeners = new ArrayList<>();

    /**
     * Once onRetry sets this it never resets, so every later onResume loads the script URL again.
     */
    private boolean reloadOnResume = false;

    /**
     * Set by the first closePage so neither closePage nor onDestroy repeats the JS shutdown and
     * registry cleanup.
     */
    private boolean finished = false;

    /**
     * Duplicates are rejected through equals via contains, so adding the same listener twice
     * leaves a single entry and dispatch order unchanged.
     */
    public void addListener(JsInterfaceMarker listener) {
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    /**
     * Returns null until initViews has run, and stays null if onCreate finished early for a
     * missing URL.
     */
    public WebView getWebViewInstance() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Ignores most fields of options and builds new BrowserParams: portrait, back button only, no
     * refresh or close, toolbar status 1, and a fixed status bar color. A blank title becomes an
     * empty string, so a null title is never passed on. The built params and the raw URL travel
     * under two separate extra keys.
     */
    public static void startActivity(Activity activity, BrowserParams options){
        Intent intent = new Intent();
        BrowserParams.Builder builder = new BrowserParams.Builder();
        builder.title(JsonUtils.isBlank(options.getTitle())?"":options.getTitle())
                .url(options.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false).toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), options.getUrl());
        intent.setClass(activity, WebViewActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Order is required: the arguments must be read before the layout is chosen, views must exist
     * before the config is applied, and the receivers and listeners must be registered before the
     * first load can trigger them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        webAppBridge = new WebAppBridge(this);
        adBridge = new JsBridge(this);
        safeHandler = new SafeHandler();
        readArguments(savedInstanceState);
        // Exits before any view or receiver exists, which is why onDestroy checks webView and both
        // receivers for null.
        if(DeviceUtils2.isNullOrEmpty(url)){
            finish();
            return;
        }
        applyTransitionAnim();
        // The layout depends on whether config has a toolbar section, so readArguments must
        // already have run, and initViews needs this layout inflated before its findViewById
        // calls.
        setupContentView();
        initViews();
        applyToolbarConfig(config);
        // finish() here does not return, so the receivers below are still registered and the URL
        // still loads; onDestroy later unregisters them.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        fetchPageData();
        loadInitialUrl();
    }

    /**
     * Saved state takes precedence over the intent so a recreated activity keeps any config
     * replaced through onError2. Config stays null when its JSON is null or empty, and malformed
     * JSON makes Gson throw out of onCreate.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String s = "";
        if (savedInstanceState != null) {
            s = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            s = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(s)) {
            config = new Gson().fromJson(s, PageConfig.class);
        }
    }

    /**
     * Gson writes a null config as the JSON literal null, which readArguments turns back into a
     * null config on restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    private void applyTransitionAnim() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void setupContentView() {
        // Having a toolbar section selects the second layout; the two layouts must both provide
        // every view id that initViews looks up.
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        webViewHelper = new JsSession(getActivity2(), webView);
        listeners.add(new HttpJsBridge());
        // Registers one handler name whose calls go through the listeners in order;
        // ReflectionBridge.invokeMethod returning true ends the loop, and a call that no listener
        // handles is dropped silently.
        webViewHelper.register(StringDecoder.decode(new byte[]{}, new byte[]{}), (map, callback) -> {
            for (JsInterfaceMarker listener : listeners) {
                if ( ReflectionBridge.invokeMethod(listener,  map, callback)) return;
            }
        });
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; only the no-toolbar branch of applyToolbarConfig can
        // turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // Must be assigned before the reload button listener is attached below, which dereferences
        // errorView.
        webView.errorView = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // The helper is detached both when a page starts and when it finishes, so no
                // session state carries over from one navigation to the next.
                if(webViewHelper !=null){
                    webViewHelper.detach();
                }
                // Ends both loading indicators, the spinner and a pull-to-refresh that started
                // this load.
                setLoadingVisible(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                if(webViewHelper !=null){
                    webViewHelper.detach();
                }
                setLoadingVisible(View.VISIBLE);
                // Hides any error view left by a failed load so a retry starts from a clean
                // screen.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Passes the numeric error code and the failing request URL to the custom WebView,
                // matching what the older overload below passes.
                WebViewActivity2.this.webView.onReceivedError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                // A URL matching neither of the two prefixes is treated as external. It is offered
                // to another app through an intent action, or a toast is shown if no activity
                // resolves it, and true keeps this WebView from loading it.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showText(WebViewActivity2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // The external app runs in its own task instead of stacking on top of this
                        // activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // In-page links are reloaded manually so a referer header can be attached;
                    // without a captured referer the header map is empty and the load behaves like
                    // a plain loadUrl.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }

                    return true;
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // Captures the referer from outgoing requests for reuse in
                // shouldOverrideUrlLoading; the request itself is unchanged because the super
                // result is returned.
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if(headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Older error callback that only has the code and failing URL, forwarded the same
                // way as the request-based overload.
                super.onReceivedError(webView, i, s, s1);
                WebViewActivity2.this.webView.onReceivedError(context, i, s1);
            }


        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
            
            // TBS支持的文件选择
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this activity now owns the callback and will
                // complete it in onActivityResult.
                uploadCallbacks = filePathCallback;
                openImagePicker();
                return true;
            }
            
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // The openFileChooser overloads cover older engine versions; each stores the
                // single-Uri callback and opens the same image picker.
                uploadCallback = valueCallback;
                openImagePicker();
            }
            
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
            
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
        });
        // Script interfaces are added after both clients are set, before the first loadUrl in
        // onCreate.
        addJsBridges();
    }

    /**
     * Both receivers are inner instances of one ObjectShareHolder built around this WebView and
     * web bridge, registered with LocalBroadcastManager so only in-process broadcasts reach them;
     * onDestroy unregisters both.
     */
    private void registerReceivers() {
        ObjectShareHolder receivers = new ObjectShareHolder(webView, webAppBridge);
        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = receivers.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Registers two listeners keyed by the URL digest. The plain key injects a delivered result
     * together with the URL into the page as a script URL, and the prefixed key loads a fixed
     * script. The same URL always yields the same key, so pages with equal URLs share registry
     * entries.
     */
    private void fetchPageData() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            pageKey = RequestSigner.hexDigest(url);
            ListenerRegistry.getInstance().register(pageKey, new ListenerRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            ListenerRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey, new ListenerRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

        }
    }

    private void cleanupPageCache() {
        // Fires the prefixed listener with a null result through the registry's delayed notify
        // before the entries are removed.
        ListenerRegistry.getInstance().notifyDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey, null);
        if (pageKey != null && !DeviceUtils2.isNullOrEmpty(url)) {
            ListenerRegistry.getInstance().remove(pageKey);
            ListenerRegistry.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey);
        }
    }

    /**
     * The first call disables JavaScript and clears the registry entries; later calls skip that
     * but still call finish.
     */
    private void closePage() {
        if(!finished){
            finished = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cleanupPageCache();
        }
        finish();
    }

    /**
     * Reached when onKeyDown passes the back key on, which happens when config or its button info
     * is absent, so back then closes the page without stepping back in the WebView history.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener()   {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener()   {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once as feedback while the page reloads.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener()   {
            @Override
            public void onClick(View view) {
               closePage();
               closePage();
            }
        };
    }

    /**
     * With button info, history is tried before the intercept flag; onKeyDown checks the intercept
     * flag first, so the toolbar back button and the hardware back key can behave differently on
     * the same page.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener()   {
            @Override
            public void onClick(View view) {
                if (config != null && config.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }else {
                        if (config.getButtonInfo().isHasInterceptBackBtn()) {
                            // Hands the back action to the page script instead of closing, when
                            // the config asks to intercept it.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            closePage();
                            closePage();
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closePage();
                        closePage();
                    }
                }
            }
        };
    }

    /**
     * Called from onCreate and again on the UI thread from onError2. With a toolbar section,
     * hidden buttons are INVISIBLE and keep their space; without one, they are GONE and collapse.
     * Any exception, such as one from an unparseable color in Color.parseColor or a
     * non-FrameLayout parent, is caught here, so the config may be left partly applied.
     */
    public void applyToolbarConfig(PageConfig config) {
        if (config == null) {
            return;
        }
        try {
            if (config.getToolbar() != null) {
                // An empty background color falls back to the SDK color resource for the toolbar
                // and to a fixed color string for the status bar.
                if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }

                if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                    // In the toolbar branch, pull-to-refresh is forced off whatever the config
                    // says.
                    if (swipeRefreshLayout != null) {
                       webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (config.getStatusbar() != null) {
                    // A penetrable status bar lets content draw under it, so the toolbar is pushed
                    // down by a top margin; the cast assumes its parent is a FrameLayout.
                    if (config.getStatusbar().isPenetrable()) {
                        DeviceUtils2.setStatusBarStyle(this, true,null, config.getStatusbar().isDark());
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // Uses one of two AdUtils measurements, chosen by AdUtils.isImmersive, as
                        // the toolbar's top margin.
                        params.topMargin = AdUtils.isImmersive(this) ? AdUtils.getWindowWidth(this) : AdUtils.getWindowInset(this);
                        toolbarLayout.setLayoutParams(params);
                    } else {
                        if(!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())){
                            DeviceUtils2.setStatusBarStyle(this, false,config.getStatusbar().getStatusbarColor(), false);
                        }
                        // A non-penetrable status bar only gets recolored when a color is given,
                        // and the toolbar's top margin resets to zero.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
                    }
                }

                if (config.getButtonInfo() != null) {

                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }

                    if (swipeRefreshLayout != null) {
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            // Pulling runs a script URL rather than reloading, so the page decides
                            // what a refresh does.
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing the spinner creates the drawable only once, starts it, and queues a hide after 5000
     * ms as an upper bound. If GONE arrives before any show, loadingDrawable is still null and the
     * exception is absorbed by the catch.
     */
    private void setLoadingVisible(int visible) {
        try{
            loadingView.setVisibility(visible);
            if(loadingView.getVisibility() == View.VISIBLE){
                if(loadingDrawable ==null){
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                safeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moves the timed hide onto the UI thread whatever thread SafeHandler
                        // delivers on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                },5000);
            }else{
                loadingDrawable.stop();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Only the Uri-array callback is served here; on cancel or missing data the page receives
        // null.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && uploadCallbacks != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // Multiple selections arrive as ClipData; for example, three picked images
                    // give a three-element array. When a data string is also present, the
                    // single-element array below is what is delivered.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri item = clipData.getItemAt(i).getUri();
                            results[i] = item;
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            uploadCallbacks.onReceiveValue(results);
            // Cleared after delivery so a later chooser result cannot be sent to a stale callback.
            uploadCallbacks = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // TBS兼容性处理：分别处理不同版本的callback
            if (uploadCallback == null && uploadCallbacks == null) {
                return;
            }
            
            Uri result = null;
            if (data != null && resultCode == RESULT_OK) {
                // Only the single-Uri callback uses this value; the array callback reads data
                // itself in handleFileChooserResult.
                result = data.getData();
            }
            
            // 优先使用新版本的callback
            if (uploadCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            }
            // 兼容低版本的callback
            else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            // Re-runs the usage check with the PromoTask kept earlier, through setListener.
            setListener(usageListener);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and stopped before destroy so it no longer draws
        // or runs script during teardown.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        // The null checks cover the early-finish path in onCreate, where neither receiver was
        // registered.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        // Covers exits that skipped closePage, such as a system finish, so the registry entries
        // are still removed.
        if(!finished){
            cleanupPageCache();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Resumes the WebView's timers and media; with reloadOnResume set, the page script
            // runs again each time.
            webView.onResume();
            if (reloadOnResume) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only with button info does this method consume back. The intercept flag wins over
        // history, then history, then close; true marks the key handled so onBackPressed is not
        // reached.
        if (config != null && config.getButtonInfo() != null) {
            if(keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()){
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                closePage();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens an image picker over external media for the file chooser callbacks; if it cannot
     * start, the exception is swallowed and the stored callback stays pending.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, 10000);
        } catch (Exception exception) {
        }
    }

    /**
     * Exposes both bridges to page script under two names; called once from initViews, before the
     * first load.
     */
    public void addJsBridges() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(webAppBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReady() {
        // The listener callbacks below each forward to a ResultReporter method that reports the
        // event into the WebView.
        ResultReporter.reportEmpty(webView);
    }

    @Override
    public void onClose() {
        ResultReporter.reportNoValue(webView);
    }

    @Override
    public void onStateChange(boolean state, String message) {
        ResultReporter.reportFlag(webView, state, message);
    }

    @Override
    public void onEvent(String event, String data) {
        ResultReporter.reportPair(webView, event, data);
    }

    /**
     * Replaces the config with the supplied JSON and reapplies it on the UI thread; the layout is
     * not re-inflated, so a config that adds or removes the toolbar only changes which branch
     * applyToolbarConfig takes. Empty input is ignored, and malformed JSON throws from Gson on the
     * caller's thread.
     */
    @Override
    public void onError2(String config) {
        if(DeviceUtils2.isNullOrEmpty(config)){
            return;
        }
        this.config = new Gson().fromJson(config, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(WebViewActivity2.this.config);
            }
        });
    }

    @Override
    public void onRetry() {
        // Only the first call acts: it loads the script at once and arms reloadOnResume, and later
        // calls have no effect.
        if(!reloadOnResume){
            reloadOnResume = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void callJsFunction(String function, int code) {
        // Builds a script URL from fixed pieces around the function name and code, for example
        // name f and code 3 become prefix, f, middle, 3, suffix, and loads it on the UI thread.
        final String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + function + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(js);
            }
        });
    }

    /**
     * Code 1 opens RewardDialogActivity with ContentInfo, code 2 opens VideoDialogActivity with
     * AdCardInfo, and any other code is ignored. After adConfig.time seconds a video ad is
     * requested, for example time 3 gives a 3000 ms delay. Parse errors or a missing adConfig are
     * swallowed silently.
     */
    @Override
    public void onResult(int code, String data) {
        if(code == 1){
            if(DeviceUtils2.isNullOrEmpty(data)){
                return;
            }
            try{
                JSONObject object = new JSONObject(data);
                ContentInfo contentInfo = new ContentInfo();
                contentInfo.jsonToObject(object);
                if(!DeviceUtils2.isNullOrEmpty(data)){
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentInfo);
                    intent.setClass(this, RewardDialogActivity.class);
                    startActivity(intent);
                }
                safeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adBridge.showVideoAdWithType(contentInfo.adConfig.adType, contentInfo.adConfig.adCode, null);
                    }
                }, contentInfo.adConfig.time * 1000);
            }catch (Exception exception){
            }
        }else if(code == 2){
            if(DeviceUtils2.isNullOrEmpty(data)){
                return;
            }
            try{
                JSONObject object = new JSONObject(data);
                AdCardInfo adCardInfo = new AdCardInfo();
                adCardInfo.jsonToObject(object);
                if(!DeviceUtils2.isNullOrEmpty(data)){
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCardInfo);
                    intent.setClass(this, VideoDialogActivity.class);
                    startActivity(intent);
                }
                safeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adBridge.showVideoAdWithType(adCardInfo.adConfig.adType, adCardInfo.adConfig.adCode, null);
                    }
                }, adCardInfo.adConfig.time * 1000);
            }catch (Exception exception){
            }
        }
    }

    /**
     * Stores the task so request code 17 can replay it, then passes it with this activity to the
     * usage check.
     */
    public void setListener(PromoTask listener) {
        this.usageListener = listener;
        UsageAccessHelper.checkUsageAndReport(listener, this);
    }

    /**
     * Both activity accessors return this activity, and getFragment returns null because no
     * fragment hosts this page.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
