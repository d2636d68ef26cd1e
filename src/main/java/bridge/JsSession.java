/*
 * Two-way message bridge for an X5 WebView. The object is exposed to the page as JsSession; the
 * injected script adds JsSessionCall, which numbers each call and posts it as JSON, and
 * JsSessionOnResponse, which runs and then forgets the stored page callback. postMessage looks up
 * the named handler and passes it the data as a map along with a callback that sends the result
 * back into the page.
 */
package bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.jsbridge2.JsCallback;
import app.jsbridge2.MessageHandler;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The message bridge of the X5 pages: the page posts {"handler", "data", "callbackId"} to
 * window.JsSession.postMessage; the registered handler answers through its callback, and the
 * answer goes back to window.JsSession.onResponse(callbackId, data).
 */
public class JsSession {
    private static final String NAME = "JsSession";
    /**
     * The JsSessionReady guard makes repeated injection on one page a no-op, so the call counter
     * and pending callbacks survive it.
     */
    private static final String BOOTSTRAP = "javascript:(function(){if(window." + NAME + "Ready)return;window." + NAME
            + "Ready=true;var s=window." + NAME + ";var n=0;var cbs={};window." + NAME + "Call=function(h,d,cb){var id='cb'+(n++);"
            + "if(cb)cbs[id]=cb;s.postMessage(JSON.stringify({handler:h,data:d||{},callbackId:id}));};"
            + "window." + NAME + "OnResponse=function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);};})()";

    private final Map<String, MessageHandler> handlers = new HashMap<>();
    private final WebView webView;

    public JsSession(Context context, WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, NAME);
    }

    /**
     * A second registration under the same name replaces the first.
     */
    public void register(String name, MessageHandler handler) {
        handlers.put(name, handler);
    }

    /** Puts the page-side helpers into the page (again after each navigation). */
    public void detach() {
        webView.loadUrl(BOOTSTRAP);
    }

    @JavascriptInterface
    public void postMessage(String message) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (Exception e) {
            // Malformed JSON or an unknown handler drops the message, and the page's stored
            // callback then never runs.
            return;
        }
        MessageHandler handler = handlers.get(json.optString("handler"));
        if (handler == null) {
            return;
        }
        String callbackId = json.optString("callbackId");
        Map<String, Object> data = QfqStringUtil.fromJson(String.valueOf(json.optJSONObject("data")),
                new TypeToken<Map<String, Object>>() {
                }.getType());
        // The reply is posted to the web view's thread; the id is quoted as a JavaScript string
        // and a null result is sent as {}.
        JsCallback callback = result -> webView.post(() -> webView.evaluateJavascript("javascript:window." + NAME + "OnResponse("
                + JSONObject.quote(callbackId) + "," + new JSONObject(result == null ? new HashMap<>() : result) + ")", null));
        handler.handle(data == null ? new HashMap<>() : data, callback);
    }
}
