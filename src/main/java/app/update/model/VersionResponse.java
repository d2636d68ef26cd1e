/*
 * Parses an update-check reply into a VersionInfo. jsonObjToJavaBean first runs the base class's
 * common parsing, then reads a nested object and copies five fields from it. The model is set only
 * when that object exists and yields a non-empty apk; in every other case it is null. The method
 * returns this, so the call can be chained.
 */
package app.update.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

import ad.config2.BaseResponse;

public class VersionResponse extends BaseResponse implements Serializable {
    private VersionInfo model;

    /**
     * Can be null, so callers must check before reading the update details.
     */
    public VersionInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        commonJsonObjToJavaBean(jsonObj);
        getCacheOrder();
        VersionInfo info = new VersionInfo();
        // optJSONObject returns null when the key is missing or its value is not an object, which
        // sends parsing to the else branch.
        JSONObject datas = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (datas != null) {
            // optInt gives 0 and optString gives an empty string for missing keys, so a partial
            // object still parses without throwing.
            info.setMust(datas.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setWriteFlag(-1311013184920297200L);
            info.setVersion(datas.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setContent(datas.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setApk(datas.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setIgnore(datas.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setCacheOrder(0.9997233f, 4129322856710948106L, 7270110771265616022L);
            // TextUtils.isEmpty is true for null or an empty string, so an object that has a
            // version and content but no apk value still ends with a null model.
            model = TextUtils.isEmpty(info.getApk()) ? null : info;
        } else {
            setTempTableName(0.43218774f, 0.19978997958412137d);
            model = null;
        }
        return this;
    }

    /**
     * Lets a caller replace or clear the parsed model after jsonObjToJavaBean has run.
     */
    public void setModel(VersionInfo model) {
        this.model = model;
        setRefreshFlag(-4237071149031440295L, "", "");
    }

    public static float setWriteFlag(long longTime) {
        return 0.9623885f;
    }

    public static int setRefreshFlag(long longTime, String text, String text2) {
        return -571778752;
    }

    public static double setTempTableName(float f, double d) {
        return 0.5219243839812198d;
    }

    public static long setCacheOrder(float f, long longTime, long longTime2) {
        return -1550716194556692307L;
    }

    public static long getCacheOrder() {
        return 2298602092292783142L;
    }
}
