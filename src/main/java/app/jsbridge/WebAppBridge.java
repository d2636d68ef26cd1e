package app.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.common.ActivityCallback;
import app.share.ShareHelper;
import vch.qqf.common.QfqStatistics;

/**
 * The page-host JavaScript object of the in-app browsers: the page tells the host it is ready,
 * asks it to close or retry, reports login state, errors, results and events, and shares through
 * WeChat; the share fields are kept for the WeChat result receiver.
 */
public class WebAppBridge {
    private final ActivityCallback host;
    public String shareUrl;
    public String shareTitle;
    public int shareType;

    public WebAppBridge(ActivityCallback host) {
        this.host = host;
    }

    private void onUi(Runnable r) {
        Activity activity = host.getActivity2();
        if (activity != null) {
            activity.runOnUiThread(r);
        }
    }

    @JavascriptInterface
    public void ready() {
        onUi(host::onReady);
    }

    @JavascriptInterface
    public void close() {
        onUi(host::onClose);
    }

    @JavascriptInterface
    public void retry() {
        onUi(host::onRetry);
    }

    @JavascriptInterface
    public void loginState(boolean isLogin, String error) {
        onUi(() -> host.onStateChange(isLogin, error));
    }

    @JavascriptInterface
    public void error(String errorJson) {
        onUi(() -> host.onError2(errorJson));
    }

    @JavascriptInterface
    public void result(int code, String message) {
        onUi(() -> host.onResult(code, message));
    }

    @JavascriptInterface
    public void event(String eventType, String eventJson) {
        onUi(() -> host.onEvent(eventType, eventJson));
    }

    /** type 100 shares to a WeChat chat, other types to Moments. */
    @JavascriptInterface
    public void share(int type, String title, String description, String url, String imageUrl) {
        shareType = type;
        shareTitle = title;
        shareUrl = url;
        Activity activity = host.getActivity2();
        if (activity != null) {
            ShareHelper.getInstance().share(activity, type, title, description, url, imageUrl);
        }
    }

    /** Reports the outcome of a share to statistics. */
    public void reportAction(String url, String action, int type, int errCode) {
        QfqStatistics.create("web_share").params("url", url).params("action", action)
                .params("type", type).params("code", errCode).send();
    }
}
