/*
 * Two-way message channel between native code and the page in a WebView. Native code calls call()
 * to send a JSON message into the page, and can register a JsCallback under a generated id. The
 * page sends answers and its own requests through postMessage. handleMessage then either completes
 * the pending callback by id or routes the request to a MessageHandler registered by name, handing
 * it a callback that posts the reply back. loadBridgeScript injects the bridge script and loads
 * the page, and it runs itself again until the script's evaluation result is usable.
 */
package app.jsbridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.select.JsonUtils;

import app.codec.StringDecoder;

public class JsBridge {
    /**
     * Request handlers by name, filled by registerHandler and looked up for each incoming request
     * in handleMessage.
     */
    public HashMap<String, MessageHandler> handlers;
    public ConsoleListener consoleListener;
    /**
     * Pending native-to-page callbacks by generated id; an entry is removed only when a response
     * with that id arrives, so calls that are never answered stay here.
     */
    public HashMap<String, JsCallback> callbacks;
    private final WebView webView;
    public Context context;
    /**
     * Counts calls made with a callback so each gets a distinct id suffix; it is incremented
     * before use, so the first id ends in 1.
     */
    private Integer callbackCounter = 0;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        // JavaScript must be on for the bridge script and the evaluateJavascript calls to run.
        webView.getSettings().setJavaScriptEnabled(true);

        // The same object is exposed to page script under two interface names, so its annotated
        // methods are reachable through either.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private String readAsset(Context context, String str) {
        // Lines are appended without separators, so the returned text has no line breaks; any
        // failure to open or read the asset yields an empty string.
        try (InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(str))) {
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void retryIfNotReady(String str) {
        // Runs in the evaluateJavascript result callback. An empty result, or the one listed
        // value, schedules loadBridgeScript again after 200 ms, which also reloads the page. This
        // repeats for as long as the results stay that way.
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::loadBridgeScript, 200L);
        }
    }

    private void sendResponse(String callIdentifier, Map data) {
        // The reply carries the caller's call id and the handler's data under two keys, so the
        // page can match it to its pending request.
        HashMap<String, Object> message = new HashMap<>();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        message.put(key, callIdentifier);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToJs(message);
    }

    private void sendToJs(Map<String, Object> message) {
        // The message is serialized to JSON. Several substrings and the newline, carriage return
        // and form feed characters are then replaced, and the text is placed into a script
        // template with String.format.
        JSONObject jSONObject = new JSONObject(message);
        String bridge1 = jSONObject.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

        String escapedLines = bridge1.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

        String escapedJson = escapedLines.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        String escaped = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), escapedJson);

        // evaluateJavascript must run on the WebView's UI thread, but this is reached from
        // JavaScript-interface calls on another thread, so the script is posted.
        webView.post(() -> evaluateScript(escaped));
    }

    private void evaluateScript(String script) {
        try {
            // Any failure is caught and only an empty line is printed, so a script error never
            // reaches the caller.
            webView.evaluateJavascript(script, null);
        } catch (Throwable th) {
            System.out.println();
        }
    }

    private void handleMessage(String str) {
        // A null message is logged and ignored.
        if (str == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map map = (Map) JsonUtils.fromJsonType(str, new TypeToken<Map<String, Object>>() {
        }.getType());
        String str2 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A message with a response id completes a pending native call: its callback gets the data
        // map. The id is removed even when no callback is stored, so each id is used once.
        if (str2 != null) {
            JsCallback jsCallback = callbacks.get(str2);
            Map map2 = (Map) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsCallback != null) {
                jsCallback.call(map2);
            }
            callbacks.remove(str2);
            return;
        }
        String str3 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A request with a call id gets a callback that sends the reply back; without one, the
        // handler's reply is only printed.
        JsCallback callback = str3 != null ? data -> sendResponse(str3, data) : data -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String str4 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MessageHandler messageHandler = handlers.get(str4);
        // An unknown handler name is logged and the request is dropped, so no reply is sent.
        if (messageHandler == null) {
            System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), str4));
            return;
        }
        String str5 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The payload field is Base64 text, decoded with flags 0 (the default), that holds a JSON
        // object; that object becomes the handler's data map.
        messageHandler.handle((Map) JsonUtils.fromJsonType(new String(Base64.decode(str5, 0)), new TypeToken<Map<String, Object>>() {
        }.getType()), callback);
    }

    public void call(String str, HashMap<String, String> hashMap, JsCallback jsCallback) {
        HashMap<String, Object> hashMap2 = new HashMap<>();
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{});

        hashMap2.put(encoded, str);

        // The data map is sent only when given, so a null map leaves its key out of the message.
        if (hashMap != null) {
            String bodyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            hashMap2.put(bodyKey, hashMap);
        }

        // Only calls with a callback get an id. For example, the third such call stores its
        // callback under the prefix plus 3 and sends that id, so the page's response can find it.
        if (jsCallback != null) {
            callbackCounter = Integer.valueOf(callbackCounter + 1);

            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String callbackId = prefix + callbackCounter;

            callbacks.put(callbackId, jsCallback);

            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            hashMap2.put(key, callbackId);
        }

        sendToJs(hashMap2);
    }

    @JavascriptInterface
    public void postMessage(String str) {
        handleMessage(str);
    }

    @JavascriptInterface
    public void receiveConsole(String str) {
        // Forwards the page's console text to the listener; when none is set, the text is dropped.
        ConsoleListener consoleListener = this.consoleListener;
        if (consoleListener != null) {
            consoleListener.onConsoleMessage(str);
        }
    }

    public void registerHandler(String str, MessageHandler messageHandler) {
        this.handlers.put(str, messageHandler);
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    public void unregisterHandler(String str) {
        this.handlers.remove(str);
    }

    public void loadBridgeScript() {
        // The first asset is evaluated and its result is checked by retryIfNotReady. The second
        // asset's text is appended to a base URL and loaded right away, without waiting for that
        // result.
        String readAsset = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(readAsset, str -> {
            retryIfNotReady(str);
        });

        String readAsset2 = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        String baseUrl = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        webView.loadUrl(baseUrl + readAsset2);
    }

    /**
     * Returns a fixed value, ignoring its argument.
     */
    public static float traceFlag(boolean event) {
        return 0.38893342F;
    }

    public static void traceEvent(double value, long context) {
        // stub
    }
}
