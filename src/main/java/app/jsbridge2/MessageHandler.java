/*
 * Handles one named request from the page: data is the decoded payload map, and callback sends the
 * reply back.
 */
package app.jsbridge2;

import java.util.Map;

public interface MessageHandler {
    void handle(Map<String, Object> data, JsCallback callback);
}
