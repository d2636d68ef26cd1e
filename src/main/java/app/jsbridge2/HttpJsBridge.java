/*
 * Lets page script make synchronous GET and POST requests through the app's API client, but only
 * to URLs whose host matches the configured base host. Any other URL yields null without a request
 * being made. A JavaScript-interface call blocks the page script until the Java method returns, so
 * the page waits for the reply.
 */
package app.jsbridge2;

import android.webkit.JavascriptInterface;

import java.net.MalformedURLException;
import java.net.URL;

import ads.select.ServerConfig;
import app.remote.RemoteApiClient;

public class HttpJsBridge implements JsInterfaceMarker {

    @JavascriptInterface
    public String doGet(String url) {
        return isAppHost(url) ? RemoteApiClient.getInstance().fetchUrl(url) : null;
    }

    @JavascriptInterface
    public String doPost(String url, String params) {
        return isAppHost(url) ? RemoteApiClient.getInstance().sendSync(url, params) : null;
    }

    /**
     * Always reports true; no state is checked.
     */
    public static boolean isEnabled() {
        return true;
    }

    /** Pages may only reach the app's own API and page host (ServerConfig); any other address gets null. */
    public static boolean isAppHost(String url) {
        // Only the hosts are compared, and case is ignored, so the scheme, port and path may
        // differ: an address on another port of the same host still matches. A malformed URL on
        // either side gives false.
        try {
            return new URL(url).getHost().equalsIgnoreCase(new URL(ServerConfig.getBaseHost()).getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
