package callback;

/** Receives the JavaScript function name a page gave for its answers. */
public interface JsCallback {
    void onMessage(String js);
}
