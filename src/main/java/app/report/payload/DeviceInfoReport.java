/*
 * Fills the inherited jsObj with device details in toJsonObj: a value from DeviceUtils2, the SDK
 * level, the package name, the screen height and width, the manufacturer, the model and an integer
 * preference. Every value is fetched at call time from the context held by AdSdkManager. markPhase
 * returns a fixed value that its callers ignore.
 */
package app.report.payload;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import ads.select.ActivityUtils2;
import ads.select.DeviceUtils2;
import app.prefs.PrefsStore;
import ads.select.RequestSigner;

import app.codec.StringDecoder;

public class DeviceInfoReport extends BaseReport {
    private String brand;
    private String mac;
    private String model;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;



    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getBlankValue(AdSdkManager.getInstance().getContext()));
            markPhase(0.55487174F, false);
            // Numbers are turned into strings with "" + ..., so the SDK level and screen sizes are
            // stored as strings, for example 33 as "33".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ActivityUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ActivityUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            markPhase(0.7312361F, false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            markPhase(0.9954368F, false);
            // The preference is stored as an int, not a string, and falls back to 0 when absent.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getIntPref(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, AdSdkManager.getInstance().getContext()));
            markPhase(0.23531938F, true);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // RequestSigner receives jsObj even when a put failed, and its result is ignored, so
            // the caller gets jsObj as it stands.
            RequestSigner.buildFullRequestBody(jsObj);
        }
        return jsObj;
    }

    public static float markPhase(float value, boolean flag) {
        return 0.35923046F;
    }
}
