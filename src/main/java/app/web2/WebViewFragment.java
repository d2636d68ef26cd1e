/*
 * Hosts a Tencent X5 web page inside a fragment and wires that page to native code through two
 * JavaScript interface objects, a JsSession message channel, local broadcast receivers and
 * ListenerRegistry callbacks. The fragment lifecycle drives setup. onAttach stores the activity,
 * and onCreate reads the URL and page config and caches the URL in MMKV. onCreateView builds the
 * bridges, binds views, applies the config, registers receivers and listeners, and loads the first
 * page once a user is known. Page navigation, file chooser requests and native ad or usage events
 * all flow through this class, and their results return to the page as loads, injected script or
 * ResultReporter calls.
 */
package app.web2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import app.jsbridge.JsBridge;
import app.jsbridge.WebAppBridge;

import app.ads.AdSdkManager;

import ad.helper.AdUtils;

import app.jsbridge2.JsCallback;
import app.jsbridge2.JsInterfaceMarker;
import app.jsbridge2.HttpJsBridge;
import app.jsbridge2.ReflectionBridge;
import bridge.JsSession;

import app.ads2.ListenerRegistry;
import app.ads2.SafeHandler;
import app.ads2.ResultReporter;

import app.common.ActivityCallback;

import usage.UsageListener;

import ad.listener.AccountManager;
import ad.listener.AdSdk;

import app.codec.StringDecoder;

import ads.select.DeviceUtils2;
import ads.select.RequestSigner;
import ads.select.ServerConfig;
import ads.select.UsageAccessHelper;
import ads.select.ToastUtils2;

import app.ad.sdk.ui.widget.TencentRefreshWebView;
import com.app.client.module.receivers.share.ObjectShareHolder;
import ad.config2.PageConfig;
import app.client.core.model.UserInfo;
import ads.reward.sdk.core.model.promo.PromoTask;
import ad.promo.model.AdCardInfo;
import ad.promo.model.ContentInfo;
import ads.reward.sdk.core.popup.dialog.RewardDialogActivity;
import app.ads.popup.VideoDialogActivity;
import com.mobile.sdk.R;

/**
 * Acts as the page host for the bridges and as the ActivityCallback and UsageListener that ad and
 * usage code call back into. Most inner-class code reaches private state through the static
 * accessor methods below.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements ActivityCallback, UsageListener {
    /**
     * Request code shared by openGalleryPicker and onActivityResult, so both file chooser callback
     * styles are answered from one result path.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * MMKV key for the last page URL; readArguments and loadPage write it, and resolveUrl reads it
     * back when no page config is present.
     */
    private static final String CACHE_KEY = StringDecoder.decode(
    		new byte[]{},
            new byte[]{}
    );

    /**
     * Page URL taken from saved state, arguments or loadPage; it is also hashed to key the
     * ListenerRegistry entries.
     */
    private String url;
    /**
     * Referer captured from intercepted request headers and replayed as a header when
     * shouldOverrideUrlLoading reloads a URL itself.
     */
    private String referer;
    /**
     * Set in onAttach and used for UI-thread posts, receiver registration, intents and finish, so
     * it must be set before onCreateView runs.
     */
    private Activity activity;
    private TencentRefreshWebView webView;
    private JsBridge jsBridge;
    private WebAppBridge webAppBridge;
    public boolean fragmentVisible;
    private ImageView backIv, closeIv, refreshIv, loadingIv;
    private TextView titleTv;
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout toolbar;
    /**
     * Created in bindViews and detached on every page start and finish in the X5 client.
     */
    private JsSession jsSession;
    /**
     * Handlers tried in order by dispatchJsCall; HttpJsBridge is added first, and addJsInterface
     * appends further entries without duplicates.
     */
    private final List<JsInterfaceMarker> jsInterfaces = new ArrayList<>();
    /**
     * Handler for delayed work: the 5 second loading timeout and the delayed video ads in
     * onResult.
     */
    private SafeHandler safeHandler;
    private PageConfig pageConfig;
    /**
     * Single-URI callback for older file chooser styles; it is answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI callback for onShowFileChooser; it is preferred over uploadCallback when both are
     * set, and it is cleared after delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Counts retryLoad calls; loadPage resets it to 0, and onRetry reloads only when it is above
     * 0.
     */
    private int reloadCount = 0;
    private LoadingDrawable loadingDrawable;
    /**
     * Hex digest of url used as the ListenerRegistry key; it is kept so cancelPendingRequests can
     * remove the same entries.
     */
    private String urlHash;
    /**
     * Stays false until onRetry first runs; it gates the web view's onPause and onResume calls as
     * well as retryLoad.
     */
    private boolean resumed = false;
    /**
     * Guard that makes loadInitialPage load only once; loadPage clears it to allow a new load.
     */
    private boolean pageLoaded;
    /**
     * Kept so that a result for request code 17 can rerun the usage check with the same task.
     */
    private PromoTask usageCallback;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;
    private ObjectShareHolder.WxShareResultReceiver wxShareReceiver;

    /**
     * Inflates with no parent; the returned root becomes the fragment's view in onCreateView.
     */
    private View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Static accessors such as this one let the anonymous clients and listeners read and write the
     * fragment's private fields.
     */
    public static JsSession jsSessionOf(WebViewFragment fragment) {
        return fragment.jsSession;
    }

    public static String refererOf(WebViewFragment fragment) {
        return fragment.referer;
    }

    /**
     * Returns the value it stored so that callers can use the assignment inline.
     */
    public static String setRefererOf(WebViewFragment fragment, String referer) {
        fragment.referer = referer;
        return referer;
    }

    public static void openPickerOf(WebViewFragment fragment) {
        fragment.openGalleryPicker();
    }

    public static void loadInitialPageOf(WebViewFragment fragment) {
        fragment.loadInitialPage();
    }

    public static ValueCallback setUploadCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadCallback = callback;
        return callback;
    }

    public static JsBridge jsBridgeOf(WebViewFragment fragment) {
        return fragment.jsBridge;
    }

    /**
     * Prefers the URL cached under CACHE_KEY. When that value is null or empty, it builds a
     * default from the server version plus a fixed decoded suffix, so an empty cache yields
     * ServerConfig.getServerVersion() followed by that suffix.
     */
    private String resolveUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(CACHE_KEY);
        return !DeviceUtils2.isNullOrEmpty(cachedUrl) ? cachedUrl : ServerConfig.getServerVersion() + StringDecoder.decode(
        		new byte[]{},
                new byte[]{}
        );
    }

    public static TencentRefreshWebView webViewOf(WebViewFragment fragment) {
        return fragment.webView;
    }

    /**
     * Order matters here: the web view must be found before JsSession wraps it, and
     * registerJsInterfaces at the end needs jsBridge and webAppBridge, which onCreateView creates
     * before calling this method.
     */
    private void bindViews(View root) {
        toolbar = root.findViewById(R.id.toolbar_rl);
        webView = root.findViewById(R.id.tbsWebview);
        jsSession = new JsSession(getActivity2(), webView);
        // Added before any addJsInterface entries, so it gets the first chance at each JsSession
        // call.
        jsInterfaces.add(new HttpJsBridge());
        // Messages arriving on this channel name are routed to dispatchJsCall together with the
        // callback that answers the page.
        jsSession.register(StringDecoder.decode(
        		new byte[]{},
                new byte[]{}
        ), (cmd, cb) -> dispatchJsCall(cmd, cb));

        backIv = root.findViewById(R.id.back_iv);
        closeIv = root.findViewById(R.id.close_iv);
        titleTv = root.findViewById(R.id.title_tv);
        refreshIv = root.findViewById(R.id.refresh_iv);
        loadingIv = root.findViewById(R.id.loadingIv);
        swipeRefresh = root.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig can enable it when the page config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        // The error view and its reload button are attached to the web view so that its
        // onReceivedError can show them.
        webView.errorView = root.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = root.findViewById(R.id.reloadPageBtn);

        // The back icon gets a listener that does nothing when clicked.
        backIv.setOnClickListener(noOpClickListener());
        closeIv.setOnClickListener(closeClickListener());
        refreshIv.setOnClickListener(refreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(reloadClickListener());

        // On older devices the client is set on the wrapped system WebView directly
        if (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isSpoofedDevice()) {
            // Any reflection failure is swallowed, which leaves no client set on this path.
            try {
                Field field = webView.getClass().getDeclaredField(StringDecoder.decode(
                		new byte[]{},
                        new byte[]{}
                ));
                field.setAccessible(true);
                // Reads the wrapped system WebView held in the named field so the client can be
                // installed on it directly.
                WebView hiddenWv = (WebView) field.get(webView);
                hiddenWv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // A finished page hides the loading spinner and stops the pull-to-refresh
                        // indicator.
                        setLoadingVisibilityOf(WebViewFragment.this, View.GONE);
                        swipeRefreshOf(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A URL that starts with neither decoded prefix is handed to another app
                        // through an intent, and true is returned so the web view does not load
                        // it.
                        if (!url.startsWith(StringDecoder.decode(
                        		new byte[]{},
                                new byte[]{}
                        )) && !url.startsWith(StringDecoder.decode(
                        		new byte[]{},
                                new byte[]{}
                        ))) {
                            Intent intent = new Intent(StringDecoder.decode(
                            		new byte[]{},
                                    new byte[]{}
                            ), Uri.parse(url));
                            // When no activity can handle the intent, a toast is shown instead,
                            // because startActivity would otherwise throw.
                            if (intent.resolveActivity(activityOf(WebViewFragment.this).getPackageManager()) == null) {
                                ToastUtils2.showText(activityOf(WebViewFragment.this), StringDecoder.decode(
                                		new byte[]{},
                                        new byte[]{}
                                ));
                            } else {
                                // These flags let the external app open as a new task, or reset an
                                // existing one, outside this activity's back stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                        // Accepted URLs are loaded here by hand. The captured referer is added as
                        // a header when present; otherwise an empty header map is sent, and true
                        // tells the web view not to load the URL itself.
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(refererOf(WebViewFragment.this))) {
                            headers.put(StringDecoder.decode(
                            		new byte[]{},
                                    new byte[]{}
                            ), refererOf(WebViewFragment.this));
                            webViewOf(WebViewFragment.this).loadUrl(url, headers);
                        } else {
                            webViewOf(WebViewFragment.this).loadUrl(url, headers);
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // On other devices the X5 client handles errors, loading state, referer capture and
            // URL routing.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Forwards the error code and failing URL to TencentRefreshWebView, which owns
                    // the error view.
                    webViewOf(WebViewFragment.this).onReceivedError(activityOf(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView2, WebResourceRequest request, WebResourceResponse error) {
                    super.onReceivedHttpError(webView2, request, error);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webViewOf(WebViewFragment.this).onReceivedError(activityOf(WebViewFragment.this), errorCode, failingUrl);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // The session is detached at both page start and page finish, so JsSession
                    // state does not carry across pages.
                    if (jsSessionOf(WebViewFragment.this) != null) {
                        jsSessionOf(WebViewFragment.this).detach();
                    }
                    setLoadingVisibilityOf(WebViewFragment.this, View.GONE);
                    swipeRefreshOf(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    if (jsSessionOf(WebViewFragment.this) != null) {
                        jsSessionOf(WebViewFragment.this).detach();
                    }
                    // Each page start shows the spinner, which carries its own 5 second timeout,
                    // and hides any earlier error view.
                    setLoadingVisibilityOf(WebViewFragment.this, View.VISIBLE);
                    webViewOf(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(webView, handler, error);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    // Records the referer header from any intercepted request that carries one;
                    // the request itself is not altered, and the default response is returned.
                    String requestUrl = request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(
                    		new byte[]{},
                            new byte[]{}
                    ))) {
                        setRefererOf(WebViewFragment.this, headers.get(StringDecoder.decode(
                        		new byte[]{},
                                new byte[]{}
                        )));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Applies the same prefix rule as the system WebView path, but loads accepted
                    // URLs through the view passed in.
                    if (!url.startsWith(StringDecoder.decode(
                    		new byte[]{},
                            new byte[]{}
                    )) && !url.startsWith(StringDecoder.decode(
                    		new byte[]{},
                            new byte[]{}
                    ))) {
                        Intent intent = new Intent(StringDecoder.decode(
                        		new byte[]{},
                                new byte[]{}
                        ), Uri.parse(url));
                        if (intent.resolveActivity(activityOf(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showText(activityOf(WebViewFragment.this), StringDecoder.decode(
                            		new byte[]{},
                                    new byte[]{}
                            ));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                    HashMap<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(refererOf(WebViewFragment.this))) {
                        headers.put(StringDecoder.decode(
                        		new byte[]{},
                                new byte[]{}
                        ), refererOf(WebViewFragment.this));
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }
                    return true;
                }
            });
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
                // Stores the callback and returns true, which tells the page an answer will come
                // later through onActivityResult.
                filePathCallback = callback;
                openPickerOf(WebViewFragment.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                // Older single-URI chooser style; it shares the same gallery picker and request
                // code.
                uploadCallback = callback;
                openPickerOf(WebViewFragment.this);
            }

            // Extra chooser signatures without @Override; they are routed the same way as
            // openFileChooser.
            public void openFileChooserWithoutType(ValueCallback<Uri> callback) {
                uploadCallback = callback;
                openPickerOf(WebViewFragment.this);
            }

            public void openFileChooserWithType(ValueCallback callback, String params) {
                uploadCallback = callback;
                openPickerOf(WebViewFragment.this);
            }
        });

        // Exposes jsBridge and webAppBridge to page script under names produced by StringDecoder.
        registerJsInterfaces();
    }

    /**
     * Tries each handler in list order and stops at the first one for which
     * ReflectionBridge.invokeMethod returns true. When no handler accepts the call, this method
     * does not touch cb.
     */
    private void dispatchJsCall(Map cmd, JsCallback cb) {
        for (JsInterfaceMarker iface : jsInterfaces) {
            if (ReflectionBridge.invokeMethod(iface, cmd, cb)) {
                return;
            }
        }
    }

    /**
     * Sets the spinner's visibility and then starts or stops its animation. Any exception is
     * printed and ignored.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            // Checks the view's actual visibility after setting it, so only a VISIBLE request
            // starts the animation.
            if (loadingIv.getVisibility() == View.VISIBLE) {
                // The drawable is created lazily on first show and reused afterwards.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Timeout: 5000 ms later the spinner is hidden on the UI thread even if the page
                // never finished. Each VISIBLE call posts another such task.
                safeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityOf(WebViewFragment.this).runOnUiThread(new Runnable() {
                            public void run() {
                                setLoadingVisibilityOf(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else if (loadingDrawable != null) {
                // Hiding the spinner stops the drawable's animation so it does not keep running
                // while unseen.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLoadingVisibilityOf(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisibility(visibility);
    }

    private View.OnClickListener noOpClickListener() {
        return new View.OnClickListener() {
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                activityOf(WebViewFragment.this).finish();
            }
        };
    }

    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once while the current page reloads.
                Animation rotateAnim = AnimationUtils.loadAnimation(activityOf(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webViewOf(WebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener reloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewOf(WebViewFragment.this).reload();
            }
        };
    }

    /**
     * Builds an intent from a decoded action, the external images content URI and a decoded MIME
     * type, then starts it for REQUEST_FILE_CHOOSER. If starting fails, the error is swallowed and
     * the stored callback is left unanswered.
     */
    private void openGalleryPicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(
            		new byte[]{},
                    new byte[]{}
            ));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(
            		new byte[]{},
                    new byte[]{}
            ));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    public static Activity activityOf(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static ValueCallback setFilePathCallback(WebViewFragment f, ValueCallback cb) {
        f.filePathCallback = cb;
        return cb;
    }

    /**
     * Answers filePathCallback only for REQUEST_FILE_CHOOSER. Clip data yields one URI per item,
     * but a non-null data string replaces that array with a single URI. For example, three clip
     * items and no data string give an array of 3. A cancelled result or null data passes null,
     * and the callback is then cleared so the next chooser can store a new one.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Saved state takes precedence over arguments. When there is no saved state, the arguments
     * bundle is read directly, so it must be present. A non-empty URL is cached in MMKV, and a
     * non-empty config string is parsed into pageConfig with Gson.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String pageConfigJson;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigJson = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHE_KEY, url);
        }
        if (!DeviceUtils2.isNullOrEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }
    }

    /**
     * Both receivers are inner classes of one ObjectShareHolder that shares webView and
     * webAppBridge. They are registered with LocalBroadcastManager, so they receive only
     * in-process broadcasts, and onDestroyView unregisters them.
     */
    private void registerReceivers() {
        ObjectShareHolder holder = new ObjectShareHolder(webView, webAppBridge);
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter dlFilter = new IntentFilter();
        dlFilter.addAction(StringDecoder.decode(
        		new byte[]{},
                new byte[]{}
        ));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, dlFilter);

        wxShareReceiver = holder.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(
        		new byte[]{},
                new byte[]{}
        ));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Without a page config it loads resolveUrl, the cached URL or the server default; with one it
     * loads the url field. Either way, pageLoaded then blocks repeat calls.
     */
    private void loadInitialPage() {
        if (pageLoaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    public static SwipeRefreshLayout swipeRefreshOf(WebViewFragment fragment) {
        return fragment.swipeRefresh;
    }

    /**
     * When no user is held, a refresh runs first and the page loads only on success; on failure
     * nothing is loaded.
     */
    private void checkUserAndLoad() {
        if (AdSdk.getAccountManager().getUser() == null) {
            AdSdk.getAccountManager().refreshUser(new AccountManager.UserCallback() {
                @Override
                public void onSuccess(UserInfo user, String token1) {
                    loadInitialPageOf(WebViewFragment.this);
                }

                @Override
                public void onFailure(String error) {
                }
            });
        } else {
            loadInitialPageOf(WebViewFragment.this);
        }
    }

    /**
     * Returns early when no chooser callback is waiting. Otherwise the multi-URI callback is
     * answered first; only when it is absent does the single-URI callback get data.getData(), or
     * null on cancel. Request code 17 instead reruns the usage check with the stored task.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setUsageCallback(usageCallback);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The bridges are created before bindViews because registerJsInterfaces, called at the end
        // of bindViews, hands them to the web view.
        webAppBridge = new WebAppBridge(this);
        jsBridge = new JsBridge(this);
        jsBridge.setPage(this);
        safeHandler = new SafeHandler();

        View root = inflateLayout(inflater);
        bindViews(root);
        // Does nothing when pageConfig is null, which happens when no config string was supplied.
        applyPageConfig(pageConfig);

        // When the fragment is recreated from saved state without an SDK token, the activity is
        // finished, though the setup below still runs.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        registerReceivers();

        // Registers the ListenerRegistry callbacks before the first load, so results can reach the
        // page.
        requestCachedPage();

        checkUserAndLoad();

        return root;
    }

    /**
     * Forwards visibility only while resumed; onResume computes visibility itself otherwise.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            onFragmentVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onFragmentVisible(!hidden);
    }

    /** Told when the page becomes visible to the user or stops being so. */
    public void onFragmentVisible(boolean visible) {
        // Only stores the flag; this class does no other work here.
        fragmentVisible = visible;
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view that was destroyed before registerReceivers ran.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the ListenerRegistry entries so their listeners no longer reach this fragment.
        cancelPendingRequests();
        super.onDestroy();
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    /**
     * The web view is paused only after onRetry has set resumed, and visibility is always reported
     * as false.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (resumed && webView != null) {
            webView.onPause();
        }
        onFragmentVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
        // Visible only when the fragment is not hidden and its user-visible hint is true.
        onFragmentVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onReady() {
        // Reports readiness to the page through ResultReporter.
        ResultReporter.reportEmpty(webView);
    }

    @Override
    public void onClose() {
        // Reports the close event to the page through ResultReporter.
        ResultReporter.reportNoValue(webView);
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * Stores the task for a later request-17 result, then runs the usage check and report for it.
     */
    public void setUsageCallback(PromoTask callback) {
        usageCallback = callback;
        UsageAccessHelper.checkUsageAndReport(callback, this);
    }

    /**
     * Wraps the script and delay between decoded fragments to form one URL string, then loads it
     * on the UI thread so callers on any thread can use it.
     */
    @Override
    public void callJsFunction(String scriptContent, int delayMs) {
        String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptContent + StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    /**
     * The first call sets resumed and reloads only if retryLoad had already been called; every
     * later call does nothing.
     */
    @Override
    public void onRetry() {
        if (!resumed) {
            resumed = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Duplicates are detected by equals, and new handlers are tried after the existing ones.
     */
    public void addJsInterface(JsInterfaceMarker iface) {
        if (!jsInterfaces.contains(iface)) {
            jsInterfaces.add(iface);
        }
    }

    /**
     * Applies the status bar style only when the config has status bar settings, choosing dark or
     * light from isDark.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * keyType 1 parses a ContentInfo and opens RewardDialogActivity; keyType 2 parses an
     * AdCardInfo and opens VideoDialogActivity. Each then shows a video ad after adConfig.time
     * seconds, so a time of 3 gives a 3000 ms delay. Other key types, empty payloads and parse
     * errors do nothing.
     */
    @Override
    public void onResult(int keyType, String jsonPayload) {
        if (keyType == 1) {
            if (!DeviceUtils2.isNullOrEmpty(jsonPayload)) {
                try {
                    JSONObject json = new JSONObject(jsonPayload);
                    ContentInfo info = new ContentInfo();
                    info.jsonToObject(json);
                    if (!DeviceUtils2.isNullOrEmpty(jsonPayload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    safeHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridgeOf(WebViewFragment.this).showVideoAdWithType(
                                    info.adConfig.adType, info.adConfig.adCode, null
                            );
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (keyType == 2) {
            if (!DeviceUtils2.isNullOrEmpty(jsonPayload)) {
                try {
                    JSONObject json = new JSONObject(jsonPayload);
                    AdCardInfo info = new AdCardInfo();
                    info.jsonToObject(json);
                    if (!DeviceUtils2.isNullOrEmpty(jsonPayload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    safeHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridgeOf(WebViewFragment.this).showVideoAdWithType(
                                    info.adConfig.adType, info.adConfig.adCode, null
                            );
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                // Sets the toolbar's top margin from a value chosen by whether the window is
                // immersive.
                FrameLayout.LayoutParams tbLp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int topMargin = AdUtils.isImmersive(activity)
                        ? AdUtils.getWindowWidth(activity)
                        : AdUtils.getWindowInset(activity);
                tbLp.topMargin = topMargin;
                toolbar.setLayoutParams(tbLp);

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    // Returning here skips only the pull-to-refresh setup; the refresh button
                    // visibility has already been applied.
                    if (swipeRefresh == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        // Enables pull-to-refresh; a pull loads a fixed decoded string into the
                        // web view.
                        webView.setSwipeRefreshLayout(swipeRefresh, true);
                        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Increments the counter before checking it, so the first call makes it 1. The reload happens
     * only once onRetry has set resumed; otherwise the count lets a later onRetry reload.
     */
    public void retryLoad() {
        reloadCount++;
        if (webView != null && resumed && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads a fixed decoded string whenever the web view exists, with no other conditions.
     */
    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both arguments must be non-empty, and a config that parses to null shows a toast and keeps
     * the old page. On success it resets reloadCount, caches the new URL and clears pageLoaded, so
     * loadInitialPage loads this URL because pageConfig is now set.
     */
    public void loadPage(String pageUrl, String pageConfigJson) {
        if (!TextUtils.isEmpty(pageUrl) && !TextUtils.isEmpty(pageConfigJson)) {
            Gson gson = new Gson();
            if ((pageConfig = gson.fromJson(pageConfigJson, PageConfig.class)) == null) {
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            reloadCount = 0;
            url = pageUrl;
            MMKV.defaultMMKV().encode(CACHE_KEY, url);
            pageLoaded = false;
            loadInitialPage();
            return;
        }
        Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each bridge is exposed under its own decoded name; calling this again re-adds the same
     * objects.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(webAppBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes both strings through to the page via ResultReporter.
     */
    @Override
    public void onEvent(String first, String second) {
        ResultReporter.reportResult(webView, first, second);
    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    /**
     * Passes the success flag and message through to the page via ResultReporter.
     */
    @Override
    public void onStateChange(boolean success, String message) {
        ResultReporter.reportStatus(webView, success, message);
    }

    /**
     * Error reports are accepted here and ignored.
     */
    @Override
    public void onError2(String message) {
    }

    /**
     * Returns null whatever the state of the fragment.
     */
    public Activity getHostActivity() {
        return null;
    }

    /**
     * Returns null rather than this fragment.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Skipped when url is empty, which also leaves urlHash null. The first listener, keyed by the
     * hash, loads the result and the current URL between decoded fragments; the second, keyed by a
     * decoded prefix plus the hash, loads a fixed decoded string.
     */
    private void requestCachedPage() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            urlHash = RequestSigner.hexDigest(url);
            ListenerRegistry.getInstance().register(urlHash, new ListenerRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    webViewOf(WebViewFragment.this).loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + urlOf(WebViewFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
            });
            ListenerRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlHash, new ListenerRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    webViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public static String urlOf(WebViewFragment fragment) {
        return fragment.url;
    }

    /**
     * Removes both keys that requestCachedPage registered, under the same non-empty URL condition,
     * and only when a hash was computed.
     */
    private void cancelPendingRequests() {
        if (urlHash != null && !DeviceUtils2.isNullOrEmpty(url)) {
            ListenerRegistry.getInstance().remove(urlHash);
            ListenerRegistry.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlHash);
        }
    }
}
