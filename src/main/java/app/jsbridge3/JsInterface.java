package app.jsbridge3;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ads.core.page.web.adweb.AdWebActivity;
import com.ads.core.page.web.adweb.AdWebFragment;

import callback.JsCallback;
import request.AdRequest;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The "QFQ_SYSTEM" object of the ad web pages: the page asks for battery info (answers go to the
 * function it names), places or removes ad views over itself, and takes over or gives back the
 * back key.
 */
public class JsInterface {
    private interface Host {
        Activity activity();

        void showAdView(AdRequest request);

        void allowBack();

        void forceBack();
    }

    private final Host host;
    private final JsCallback callback;

    public JsInterface(AdWebActivity activity, JsCallback callback) {
        this.host = new Host() {
            public Activity activity() {
                return activity;
            }

            public void showAdView(AdRequest request) {
                activity.showAdView(request);
            }

            public void allowBack() {
                activity.allowBack();
            }

            public void forceBack() {
                activity.forceBack();
            }
        };
        this.callback = callback;
    }

    public JsInterface(AdWebFragment fragment, JsCallback callback) {
        this.host = new Host() {
            public Activity activity() {
                return fragment == null ? null : fragment.getActivity();
            }

            public void showAdView(AdRequest request) {
                fragment.showAdView(request);
            }

            public void allowBack() {
                fragment.allowBack();
            }

            public void forceBack() {
                fragment.forceBack();
            }
        };
        this.callback = callback;
    }

    private void onUi(Runnable r) {
        Activity activity = host.activity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(r);
        }
    }

    /** The page's function that receives the battery info. */
    @JavascriptInterface
    public void getBatteryInfo(String functionName) {
        callback.onMessage(functionName);
    }

    /** JSON of a request.AdRequest: slotId, type "feed" or "banner", content, disabled. */
    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        AdRequest request = QfqStringUtil.fromJson(json, AdRequest.class);
        if (request != null && request.type != null) {
            onUi(() -> host.showAdView(request));
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        onUi(host::allowBack);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        onUi(host::forceBack);
    }
}
