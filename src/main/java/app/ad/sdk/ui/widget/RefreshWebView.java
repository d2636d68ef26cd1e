/*
 * Sets up a WebView to show pages, sends downloads the page starts to DownloadHelper, lets a
 * SwipeRefreshLayout refresh only when scrolled to the top, and shows an error view when the main
 * page fails to load. setSwipeRefreshLayout must be called before refresh gating begins. errorView
 * must be set before onReceivedError handles a matching URL. TextCallback results arrive through
 * onLoaded and onFailed, and both load the given URL.
 */
package app.ad.sdk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.span.TextCallback;

import util.DownloadHelper;

import app.netflow.device.NetworkUtils2;

import app.codec.StringDecoder;

import app.ad.sdk.R;

public class RefreshWebView extends WebView implements TextCallback {
    private boolean refreshEnabled;
    private SwipeRefreshLayout refreshLayout;
    public NetworkErrorView errorView;
    private Activity activity;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; inflating with any other Context throws
        // ClassCastException here.
        activity = (Activity) getContext();
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        initSettings();
    }

    private void initSettings() {
        WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAllowFileAccess(true);  // 开启webview对文件存取数据的权限
        ws.setLoadsImagesAutomatically(true);
        ws.setDomStorageEnabled(true); // 允许JavaScript使用localStorage和sessionStorage
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false); // 支持缩放,false为不支持
        ws.setDisplayZoomControls(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Mode 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW, so HTTPS pages do not load HTTP
        // subresources.
        ws.setMixedContentMode(1);
        ws.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; user agent, content disposition, MIME type and length
                // are dropped.
                DownloadHelper.startDownload(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) return;
        // Pull-to-refresh is allowed only at the very top and only if enabled; otherwise a
        // downward drag mid-page would start a refresh instead of scrolling.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean refreshEnabled) {
        refreshLayout = layout;
        this.refreshEnabled = refreshEnabled;
        layout.setEnabled(refreshEnabled);
    }

    public void onReceivedError(Context context, int errorCode, String failingUrl) {
        // Only failures of the main page URL are handled, so subresource errors are ignored;
        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) return;
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // With a network present, only these four codes reveal the error view; any other code
            // leaves it as it was.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT ||
                    errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onLoaded(String url) {
        loadUrl(url);
    }

    @Override
    public void onFailed(String url) {
        // Unlike onLoaded, the retry is posted, so it runs from the view's UI thread queue after
        // the current callback returns.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
