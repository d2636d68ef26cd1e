package app.jsbridge2;

import java.util.Map;

/** Answer to one JavaScript call: the data is sent back to the page under the call's id. */
public interface JsCallback {
    void call(Map data);
}
