package remoteconfig;

import org.json.JSONObject;

/**
 * RemoteConfig may pass null when no response was accepted.
 */
public interface ConfigListener {
    /**
     * 获取到配置信息回调
     *
     * @param jsonObject jsonObject
     */
    void onConfigLoaded(JSONObject jsonObject);

}
