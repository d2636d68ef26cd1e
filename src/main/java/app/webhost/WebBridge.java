package app.webhost;

import android.app.Activity;
import android.webkit.ValueCallback;

import request.AdRequest;

/**
 * The link between a web page host (activity or fragment) and the page's JavaScript bridges.
 * The host side gives the page's activity and runs script, reloads, closes and places ad views;
 * the bridge side tracks page readiness, permissions and app-usage requests.
 */
public interface WebBridge {
    // host side
    Activity getActivity();

    void runOnUiThread(Runnable runnable);

    void loadUrl(String url);

    void evaluateJs(String js);

    void evaluateJavascript(String js, ValueCallback<String> callback);

    /** Leaves the page for real, past the page's own back handling. */
    void close();

    /** Goes back one page in the web view's history. */
    void goBack();

    /** From now on the back key goes to the page's onBack(). */
    void allowBack();

    void reload();

    void dispatchCall(AdRequest request);

    boolean canGoBack();

    /** Gone once the host activity is finishing or destroyed. */
    default boolean isDestroyed() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    // bridge side
    void setReady(boolean ready);

    void register();

    void updatePermissions(String[] permissions);

    void addGrantedPermission(String permission);

    void requestAppUsage(long startTime, long endTime);

    void runWhenReady(Runnable action);

    void onDestroy();
}
