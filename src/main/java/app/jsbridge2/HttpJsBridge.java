package app.jsbridge2;

import android.webkit.JavascriptInterface;

import app.remote.RemoteApiClient;

public class HttpJsBridge implements JsInterfaceMarker {

    @JavascriptInterface
    public String doGet(String url) {
        return RemoteApiClient.getInstance().fetchUrl(url);
    }

    @JavascriptInterface
    public String doPost(String url, String params) {
        return RemoteApiClient.getInstance().sendSync(url, params);
    }

    public static boolean isEnabled() {
        return true;
    }
}
