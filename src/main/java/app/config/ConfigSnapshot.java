package app.config;

import org.json.JSONObject;

/**
 * The server's app switches as last received (for example {@code ignoreAdOnDebug}, {@code agreed}).
 */
public class ConfigSnapshot {
    private final JSONObject json;

    public ConfigSnapshot(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    public boolean isAgreed() {
        return json != null && json.optBoolean("agreed");
    }
}
