/*
 * Runs JavaScript in the page to hand native results back to it. Each report builds a script
 * string and passes it to run, which prefixes "javascript:" and loads it on the view's own thread.
 * Text arguments go through quote, so they arrive in the page as JavaScript string literals.
 */
package app.ads2;

import org.json.JSONObject;

/** Hands native results back to the page by calling its JavaScript functions. */
public final class ResultReporter {
    private ResultReporter() {
    }

    /**
     * Only the two WebView classes below are handled; any other object, null included, makes the
     * call do nothing.
     */
    private static void run(Object webView, String script) {
        String url = "javascript:" + script;
        if (webView instanceof android.webkit.WebView) {
            android.webkit.WebView view = (android.webkit.WebView) webView;
            // Posting runs loadUrl on the view's thread, so reports may be sent from any thread.
            view.post(() -> view.loadUrl(url));
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            com.tencent.smtt.sdk.WebView view = (com.tencent.smtt.sdk.WebView) webView;
            view.post(() -> view.loadUrl(url));
        }
    }

    private static String quote(String s) {
        // A null becomes the empty literal; quotes and newlines are escaped so the text cannot end
        // the literal early.
        return JSONObject.quote(s == null ? "" : s);
    }

    /** Calls the page's callback with the data. */
    public static void reportPair(Object webView, String data, String callback) {
        // With no callback name nothing is sent, because the script would have no function to
        // call.
        if (callback != null && !callback.isEmpty()) {
            run(webView, callback + "(" + quote(data) + ")");
        }
    }

    public static void reportResult(Object webView, String callback, String data) {
        // The same report with the argument order swapped.
        reportPair(webView, data, callback);
    }

    public static void reportEmpty(Object webView) {
        run(webView, "startLoading()");
    }

    public static void reportNoValue(Object webView) {
        run(webView, "finishLoading()");
    }

    public static void reportFlag(Object webView, boolean loaded, String message) {
        run(webView, "changeLoadState(" + loaded + "," + quote(message) + ")");
    }

    public static void reportStatus(Object webView, boolean success, String message) {
        run(webView, "onStatus(" + success + "," + quote(message) + ")");
    }
}
