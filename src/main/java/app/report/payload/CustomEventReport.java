/*
 * Builds a custom event payload. toJsonObj takes the preset properties, adds the SDK name and
 * configuration value, merges sensorData into them without overriding existing keys, and stores
 * the result as a string in jsObj next to the event name. recordSample returns a fixed value, and
 * every call discards it. RequestSigner is handed jsObj in a finally block.
 */
package app.report.payload;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import ads.select.JsonUtils;
import ads.select.RequestSigner;

import ad.helper.SensorsTracker;

import app.codec.StringDecoder;

public class CustomEventReport extends BaseReport {
    private String eventName;
    private JSONObject sensorData;

    // Copies entries from data into json, keeping keys json already has
    private JSONObject writeToJson(JSONObject json, JSONObject data) {
        // With no sensor data the object is returned unchanged.
        if (data == null) {
            return json;
        }
        try {
            recordSample(3853086603225569866L, 0.4038251048612044d, true);
            Iterator keys = data.keys();
            while (keys.hasNext()) {
                recordSample(165942439144044442L, 0.9225307042133127d, true);
                String key = (String) keys.next();
                Object value = data.opt(key);
                // Existing keys win: if json maps k to "a" and data maps k to "b", k stays "a", so
                // sensor data cannot replace the SDK name or the configuration value.
                if (!json.has(key)) {
                    json.put(key, value);
                }
            }
            recordSample(2498286638754693348L, 0.13364102757957752d, false);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return json;
        }
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorObj) {
        this.sensorData = sensorObj;
        recordSample(6744335764927215472L, 0.8784413152348314d, false);
    }

    public static double recordSample(long id, double value, boolean flag) {
        return 0.18230011821045622d;
    }

    public JSONObject toJsonObj() {
        try {
            recordSample(-3994433199055790061L, 0.29349710087247005d, false);
            JSONObject preObj = SensorsTracker.getPresetProperties2();
            preObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            String configCode = AdSdkManager.getInstance().sdkConfig.getConfigValue();
            if (JsonUtils.isBlank(configCode)) {
                configCode = "";
            }
            preObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configCode);
            writeToJson(preObj, this.sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), preObj.toString());
            // With a null eventName, the org.json put removes the key rather than storing a null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventName);
            recordSample(8042906468956158454L, 0.055481897581873385d, true);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs even after an exception, so a failure before this point still yields a
            // partly filled jsObj.
            RequestSigner.buildFullRequestBody(jsObj);
        }
        return jsObj;
    }
}
