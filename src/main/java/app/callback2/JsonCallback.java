/*
 * Single-method callback that is handed one JSONObject result.
 */
package app.callback2;

import org.json.JSONObject;

public interface JsonCallback {

    void onJsonResult(JSONObject json);
}
