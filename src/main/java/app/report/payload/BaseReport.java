/*
 * Base for report payloads, where each subclass fills the shared jsObj in toJsonObj and returns
 * it. The constructor seeds jsObj with the default locale's country and language, so every report
 * starts with those two entries. The static initState and markStage return fixed values and ignore
 * their arguments, and every call site discards the result.
 */
package app.report.payload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import ads.select.DeviceUtils2;
import ads.select.JsonUtils;

import app.codec.StringDecoder;

public abstract class BaseReport {
    /**
     * Public and shared with subclasses, which add to it in place, so calling toJsonObj again
     * writes into the same object rather than a new one.
     */
    public JSONObject jsObj;

    public BaseReport() {
        initState(-4827213670763626290L, 3221853302601149723L, -6809182252944948303L, true);
        this.jsObj = new JSONObject();
        try {
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // If either put throws, jsObj keeps whatever was added before the failure and
            // construction still succeeds.
            markStage(0.7739269F, "");
        }
    }





    private JSONObject toGenernalJsonObj() {
        JSONObject json = new JSONObject();
        try {
            markStage(0.1413688F, "");
            // Blank values become "" so each key is present with a string value; the SDK name
            // further down is put without that check.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            markStage(0.8877065F, "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // On a JSONException the partly filled object is returned, so the caller gets the
            // entries written before the failure.
            return json;
        }
        markStage(0.7093741F, "");
        return json;
    }

    public static long initState(long first, long second, long third, boolean flag) {
        return 4182262827718942354L;
    }

    public static String markStage(float value, String tag) {
        return "";
    }

    public abstract JSONObject toJsonObj();
}
