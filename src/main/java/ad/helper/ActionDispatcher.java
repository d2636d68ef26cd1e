package ad.helper;

import org.json.JSONObject;

/**
 * Callback types for requests made through the web bridge.
 */
public final class ActionDispatcher {

    private ActionDispatcher() {
    }

    /** Gets the app config, or null when it could not be fetched. */
    public interface RequestCallback {
        void onResult(JSONObject config);
    }
}
