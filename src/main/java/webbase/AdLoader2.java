package webbase;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ad.helper.AdUtils;
import app.usercenter.ApiUrls;
import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * Base of the "DRQFQ" page bridges: holds the host activity (and fragment, when the page lives in
 * one) weakly, runs work on the host's UI thread, switches the main tabs and opens web modules.
 */
public class AdLoader2 {
    public interface ActivityAction {
        void run(Activity activity);
    }

    /** The module web page (the "DRQFQ" host); named, not referenced, so this base does not need it built. */
    public static final String MODULE_PAGE = "brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewActivity";
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_TITLE = "ext_webView_title";

    protected WeakReference<Activity> activityRef;
    protected WeakReference<Fragment> fragmentRef;

    public AdLoader2(Activity activity) {
        this(activity, null);
    }

    public AdLoader2(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        return fragment != null ? fragment.getActivity() : activityRef.get();
    }

    /** Runs the action on the host's UI thread while the host is alive. */
    public void runOnActivity(ActivityAction action) {
        Activity activity = getActivity();
        if (activity == null || action == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                action.run(activity);
            }
        });
    }

    /** Selects the main screen's tab of that name. */
    @JavascriptInterface
    public void switchTab(String tabName) {
        if (!TextUtils.isEmpty(tabName)) {
            BottomTabManager.getInstance().putValue(tabName);
        }
    }

    @JavascriptInterface
    public void openInnerWeb(String route, String title) {
        openInnerWebModule(route, title, null);
    }

    /** Type 0 opens the page as an in-app web module; other types go to the app's page router. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (type == 0) {
            openInnerWebModule(url, title, null);
        } else {
            runOnActivity(act -> AdUtils.sendEvent(type, url, title, act));
        }
    }

    /**
     * Opens a route (relative routes are on the app's web host) in the module web page, the page
     * host that the web modules (module, e.g. "qfq_web_netflow") stand for.
     */
    public void openInnerWebModule(String route, String title, String module) {
        if (TextUtils.isEmpty(route)) {
            return;
        }
        String url = route.startsWith("http") ? route : ApiUrls.getDmKey() + route;
        runOnActivity(act -> {
            Intent intent = new Intent();
            intent.setClassName(act, MODULE_PAGE);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_TITLE, title);
            act.startActivity(intent);
        });
    }
}
