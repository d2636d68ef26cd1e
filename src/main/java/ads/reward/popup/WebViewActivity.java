/*
 * Hosts an in-app browser page whose URL and optional JSON styling config come from the launching
 * intent or from restored saved state. onCreate inflates the layout, wires views, listeners and
 * both web clients in initViews, parses the config with Gson, applies status bar, toolbar and
 * button settings in applyConfig, and then loads the URL. The WebViewClient drives the progress
 * bar and error view and keeps a header value seen on intercepted requests in capturedHeader. It
 * adds that header back when URLs with either of two prefixes are loaded inside the view, and
 * hands every other URL to the system as an Intent. The WebChromeClient feeds progress and page
 * titles into the toolbar, whose buttons reload, go back through history or close the activity.
 */
package ads.reward.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.device.StatusBarUtils;
import ads.select.DeviceUtils2;

import app.codec.StringDecoder;

import app.ad.sdk.ui.widget.RefreshWebView;
import ad.config2.PageConfig;
import com.sdk.ads.core.ui.base.FixedOrientationActivity;
import app.ads.sdk.R;

public class WebViewActivity extends FixedOrientationActivity {
    private ImageView closeButton;
    private RefreshWebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageView backButton;
    private ImageView refreshButton;
    private RelativeLayout toolbar;
    private PageConfig pageConfig;
    private String url;
    // Header value captured from intercepted requests and sent again on in-app navigation
    private String capturedHeader;

    /**
     * The activity itself, kept as a Context so the inner listener and client classes can load the
     * refresh animation and report errors without naming the outer instance.
     */
    private Context context;

    public WebViewActivity() {
        setFlagEnabled(false);
        this.context = this;
    }

    /**
     * Must run after setContentView, because every findViewById here resolves against the inflated
     * layout and would return null before it.
     */
    private void initViews() {
        this.webView = findViewById(R.id.tbsWebview);
        trackEvent(-928893721, 1975290161, -760097531774185834L);

        this.backButton = findViewById(R.id.back_iv);
        this.closeButton = findViewById(R.id.close_iv);
        this.titleView = findViewById(R.id.title_tv);
        this.progressBar = findViewById(R.id.tbsProgress);

        checkReady();
        this.refreshButton = findViewById(R.id.refresh_iv);
        this.toolbar = findViewById(R.id.toolbar_rl);

        // The error view is held by RefreshWebView and taken from this layout. It must be assigned
        // before the next line dereferences it, and onPageStarted and the retry listener reach it
        // through this field.
        this.webView.errorView = findViewById(R.id.netErrorView);
        this.webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        setFlagEnabled(false);
        this.refreshButton.setOnClickListener(createRefreshListener());
        this.backButton.setOnClickListener(createBackListener());
        this.closeButton.setOnClickListener(createCloseListener());

        setTheme(false, 0.2710249331389355, 0.8093728256363992, 0.09125901157730143);

        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
                logLoad("", 0.2918861690854103);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Showing the bar and hiding the error view when each load starts means a retry
                // after a failure clears the old error screen as soon as the new load begins.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                loadWeight(62671686526793175L, "", "");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The platform reports this newer callback for any failed resource request, not
                // only the main page, and each one is forwarded with its error code and URL to
                // RefreshWebView.onReceivedError along with the activity context.
                super.onReceivedError(view, request, error);
                stamp(-4991803588546457839L);
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                Map<String, String> headers;
                // The platform calls shouldInterceptRequest off the UI thread for each resource
                // request, so capturedHeader can be written while navigation code on the UI thread
                // reads it.
                headers = request.getRequestHeaders();
                logLoad("", 0.05576133860307497);
                String headerValue;
                // Only requests that carry the decoded header name update the capture, and each
                // one overwrites the previous value, so the most recent request with that header
                // wins.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    headerValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setCapturedHeader(WebViewActivity.this, headerValue);
                }
                // Delegates to the URL-string overload, which this client does not override, so
                // the base WebViewClient returns null and the WebView fetches the resource itself
                // with no substituted response.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs starting with either decoded prefix stay inside this WebView; every other
                // URL goes to the Intent path below.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logLoad("", 0.8990571812210818);
                    // When no header has been captured, the map stays empty and the same URL loads
                    // without extra headers, so both branches load the page and differ only in the
                    // map's contents.
                    HashMap<String, String> extraHeaders = new HashMap();
                    if (!TextUtils.isEmpty(getCapturedHeader(WebViewActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCapturedHeader(WebViewActivity.this));
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        stamp(1377365251323967289L);
                        webView.loadUrl(url, extraHeaders);
                    }
                    // Returning true tells the WebView this code already handled the navigation,
                    // so it does not start a second default load that would lack the extra header.
                    return true;
                }
                stamp(-6629549850621700811L);
                // A URL outside the two prefixes becomes an Intent built from a decoded action and
                // the parsed URI, so another app can handle it.
                Intent intent =
                        new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // If no installed activity can handle the Intent, nothing starts, and the return
                // below still stops the WebView from loading the URL.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    logLoad("", 0.3594506118232045);
                    // NEW_TASK with RESET_TASK_IF_NEEDED opens the handling app in its own task
                    // instead of stacking it on top of this page.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                stamp(-877793533205052496L);
                webView.onReceivedError(context, errorCode, failingUrl);
            }

            public static long stamp(long value) {
                return -7913652772035954400L;
            }

            public static void logLoad(String message, double value) {}

            public static double loadWeight(long value, String first, String second) {
                return 0.988658257496607;
            }
        });
        setFlagEnabled(true);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress arrives as 0 to 100; the bar is only visible between onPageStarted and
                // onPageFinished, so late updates after a finish are not seen.
                progressBar.setProgress(newProgress);
                acceptValue(-477815402);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                acceptValue(1728816493);
                // Every page title replaces the text, so a title set by applyConfig lasts only
                // until the first loaded page reports its own title.
                titleView.setText(title);
            }

            public static boolean acceptValue(int value) {
                return true;
            }

            public static long chromeToken() {
                return -6992480512255443625L;
            }
        });
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the current page from the error view's reload button; onPageStarted then
                // hides the error view once the new load starts.
                webView.reload();
                isRetryBlocked(0.4400525F, 4118638200913557920L, "", -1273595786);
            }

            public static boolean isRetryBlocked(float factor, long token, String message, int code) {
                return false;
            }

            public static void logRetry(String message, double value, String detail) {}

            public static String describeRetry(double value, String message, long token, boolean flag) {
                return "";
            }

            public static String retryLabel(float factor, long token) {
                return "";
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the tapped refresh icon with the rotation animation and reloads the page
                // at the same time.
                Animation rotate = AnimationUtils.loadAnimation(context,
                        R.anim.qfq_360_anim_rotate);
                rotationFactor();
                v.startAnimation(rotate);
                webView.reload();
            }

            public static String formatPair(double value, float factor) {
                return "";
            }

            public static String formatIndexed(double value, int index) {
                return "";
            }

            public static String emptyLabel() {
                return "";
            }

            public static void recordValues(double value, float factor, long token, String message) {}

            public static float rotationFactor() {
                return 0.20713884F;
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through WebView history first. Only on the first page, with no
                // history left, does it finish the activity and run exitPage.
                if (webView.canGoBack()) {
                    markNavigation(4202176670431573910L);
                    webView.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    finish();
                    exitPage();
                }
                markNavigation(7160189377411351776L);
            }

            public static void markNavigation(long token) {}
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes the activity at once, whatever history the WebView holds.
                finish();
                closeToken(0.12613371348555003);
            }

            public static long closeToken(double value) {
                return -8919881763347693939L;
            }

            public static boolean shouldConfirm(double value, int first, int second, String message) {
                return false;
            }
        };
    }

    /**
     * Sets the enter and exit animations for the transition into this activity from animation
     * resources; onCreate calls it before the content view is set.
     */
    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        trackEvent(1063281841, 1815414614, 538732895599052825L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(2117157096, 1071741917, 2557386304988103409L);
        applyTransition();
        // The layout must be inflated before initViews finds its views. initViews must run before
        // applyConfig, which writes to the toolbar, title and buttons, because those fields stay
        // null until initViews sets them.
        setContentView(R.layout.qfq_activity_ext_web);
        prepareLayout();
        // Sets the default SDK background color on the status bar; applyConfig may replace it if
        // the config gives its own color.
        StatusBarUtils.setStatusBarColor(getWindow(), getResources().getColor(R.color.qfq_colorSdkBg));
        initViews();
        checkReady();
        String pageConfigStr;
        // Saved state takes precedence over the intent, so a recreated activity reloads the URL
        // and config it last saved.
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(-1813426295, 1182500665, 5673887510864378599L);
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigStr =
                    getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url =
                    getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkReady();
        // A null or empty config string leaves pageConfig null, and applyConfig then skips all
        // styling and keeps the layout defaults.
        if (!DeviceUtils2.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
        }
        trackEvent(-670025410, -875400994, -8879010380989238751L);
        applyConfig(pageConfig);
        // The URL loads only after the config is applied, so the toolbar and buttons are styled
        // before the first page appears.
        webView.loadUrl(url);
        prepareLayout();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With a null pageConfig, Gson writes the JSON literal "null". On restore that string
        // passes the non-empty check, and fromJson turns it back into null, so the restored page
        // is still unstyled.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    /**
     * Applies status bar, toolbar and button settings, each only when its section is non-null. An
     * exception from any step, such as a malformed color string, is caught and printed, which
     * leaves earlier sections applied and skips the later ones.
     */
    public void applyConfig(PageConfig pageConfig) {
        try {
            if (pageConfig != null) {
                checkReady();
                if (pageConfig.getStatusbar() != null) {
                    setTheme(false, 0.5469017265195905, 0.5074753489877232, 0.8894864402503483);
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which lands in the catch below before the toolbar and buttons are
                    // handled.
                    if (!DeviceUtils2.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtils.setStatusBarColor(getWindow(), Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()));
                    }
                }
                if (pageConfig.getToolbar() != null) {
                    prepareLayout();
                    // An empty or missing toolbar color falls back to the same SDK background
                    // color used for the default status bar.
                    if (DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    checkReady();
                    // The title is only set and shown when non-empty; otherwise the title view
                    // keeps whatever visibility the layout gives it.
                    if (!DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (pageConfig.getButtonInfo() != null) {
                    checkReady();
                    // 控制返回按钮显示隐藏
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE hides the button but keeps its space in the layout, unlike
                        // GONE; the close and refresh buttons below follow the same rule.
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    // 控制关闭按钮显示隐藏
                    setFlagEnabled(true);
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    // 控制刷新按钮显示隐藏
                    setTheme(false, 0.6468408115537193, 0.612110880590947, 0.25337647343381187);
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            setTheme(false, 0.516191061268526, 0.2573828235504696, 0.20877972549845492);
            e.printStackTrace();
        }
        trackEvent(395518119, 2105462698, 891526938912390562L);
    }

    public static void setTheme(boolean webView, double progressBar, double titleView, double backButton) {
    }

    public static void prepareLayout() {
    }

    public static boolean checkReady() {
        return true;
    }

    public static boolean setFlagEnabled(boolean webView) {

        return true;
    }

    public static float trackEvent(int webView, int webView1, long l) {
        return 0.85436827f;
    }

    /**
     * Stores the value on the given activity and returns it unchanged, so the WebViewClient can
     * write the private field through the activity instance.
     */
    public static String setCapturedHeader(WebViewActivity webViewActivity, String value) {
        webViewActivity.capturedHeader = value;

        return value;
    }

    /**
     * Returns the activity's own Context field, which the constructor set to the activity itself.
     */
    public static Context getContext(WebViewActivity webViewActivity) {
        return webViewActivity.context;
    }

    /**
     * Returns the RefreshWebView field, which stays null until initViews has run.
     */
    public static RefreshWebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    /**
     * Calls the given activity's instance exitPage, the same step the back button runs when there
     * is no WebView history.
     */
    public static void exitPage(WebViewActivity webViewActivity) {
        webViewActivity.exitPage();
    }

    /**
     * Returns the progress bar, which is null before initViews.
     */
    public static ProgressBar getProgressBar(WebViewActivity webViewActivity) {
        return webViewActivity.progressBar;
    }

    /**
     * Returns the title view, which is null before initViews; both applyConfig and onReceivedTitle
     * write its text.
     */
    public static TextView getTitleView(WebViewActivity webViewActivity) {
        return webViewActivity.titleView;
    }

    /**
     * Returns the last captured header value, or null if no intercepted request has carried the
     * header yet; shouldOverrideUrlLoading treats null and empty the same.
     */
    public static String getCapturedHeader(WebViewActivity webViewActivity) {
        return webViewActivity.capturedHeader;
    }

}
