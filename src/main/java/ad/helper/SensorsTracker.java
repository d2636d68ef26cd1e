/*
 * Wraps the SensorsData analytics SDK for the app. init starts the SDK on the main thread, binds a
 * distinct ID built from a prefix and the device ID, registers super properties and tracks a
 * screen view. Event tracking goes through trackEvent2, which either posts a CustomEventReport to
 * the remote API at once or hands the event to EventUploader's queue when the SDK identity or the
 * context is not yet available. Profile, install and preset-property helpers build JSONObjects
 * from device and app data and pass them to the SDK. The many calls to the stub methods at the
 * bottom discard their results and leave the sent data unchanged.
 */
package ad.helper;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.select.ActivityUtils2;
import ads.select.DeviceUtils2;
import ads.select.PageRouter;
import ads.select.ServerConfig;
import ads.select.StringUtil;
import app.ads.AdSdkManager;
import app.ads2.EventUploader;
import app.remote.RemoteApiClient;
import app.report.payload.CustomEventReport;
import app.codec.StringDecoder;

/**
 * SensorsData工具类
 */
public class SensorsTracker {

    /**
     * Bound to the main looper, so runOnMainThread can post work there from any thread. It is
     * created when the class loads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Goes around the SDK's own event tracking: the name and properties are wrapped in a
     * CustomEventReport and posted through RemoteApiClient with null for both remaining arguments.
     */
    private static void sendEvent(String event, JSONObject properties) {
        CustomEventReport eventReport = new CustomEventReport();
        voidStub(0.6215242030742734, 0.5881882766181215);
        eventReport.setEventName(event);
        eventReport.setSensorData(properties);
        RemoteApiClient.getInstance().postModel(eventReport, null, null);
    }

    /**
     * Sends the SDK install event with a single user-name property. It is skipped only when all
     * three conditions hold: the manufacturer matches a decoded name, the API level is 25 or
     * lower, and PageRouter says a pop confirmation should show. Any exception while building or
     * sending is printed and swallowed.
     */
    public static void trackInstall() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && PageRouter.shouldShowPopConfirm()) {
            return;
        }
        try {
            longStub();
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getUserName());

            longStub();
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);

        } catch (Exception e) {
            voidStub(0.8141983114394278, 0.6598348418813521);
            e.printStackTrace();
        }

    }

    /**
     * Registers the app version and the SDK value as super properties on the SDK. When
     * StringUtil.isEmpty reports the SDK value empty, an empty string is stored under its key
     * instead of leaving the key out.
     */
    private static void registerDeviceSuperProperties() {
        try {
            JSONObject superProperties = new JSONObject();
            floatStub(0.047416117903544164, -4388623694862286761L, true);
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getAppVersion());
            String sdkValue = AdSdkManager.getInstance().sdkConfig.getSdkValue();
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isEmpty(sdkValue) ? "" : sdkValue);
            emptyStringStub();
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        emptyStringStub();
    }

    /**
     * Writes the device profile through profileSetOnce. isExpectedNetwork is true only when the
     * network type is non-empty and equals one decoded name, and the raw type is stored as well.
     * On a JSONException nothing is sent and the method returns early.
     */
    public static void setDeviceProfile(boolean isYsdk) {
        try {
            String networkType = DeviceUtils2.getNetworkType(AdSdkManager.getInstance().getContext());
            floatStub(0.5394180074175091, 1166500801393495626L, false);
            boolean isExpectedNetwork = !DeviceUtils2.isNullOrEmpty(networkType) && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));

            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            floatStub(0.5542867701457428, -6052067494004761214L, true);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ActivityUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            voidStub(0.19632597871726198, 0.5127976944640497);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ActivityUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isExpectedNetwork);
            // Goes through getSafeString, so a failing operator-code lookup stores an empty string
            // instead of aborting the whole profile.
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSafeString(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isYsdk);

            longStub();
            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        emptyStringStub();
    }

    /**
     * Builds a fallback set of device and app properties from SDK utility calls;
     * getPresetProperties2 uses it when the SDK returns none. Any exception is logged and the
     * partly filled object is returned, so callers may get fewer keys but never null.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject deviceProp = new JSONObject();
        try {
            longStub();
            Context context = AdSdkManager.getInstance().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects the HarmonyOS branch; otherwise the OS name
            // from DeviceUtils is recorded under the other key pair.
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                voidStub(0.17104750803461743, 0.9900622885453847);
                deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }

            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            floatStub(0.9314397955232862, 6806858990870945195L, false);
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            // Index 1 is stored before index 0, under separate keys. If the array has fewer than
            // two entries, the index exception is caught below and every key after this point
            // stays unset.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            intStub(true);
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[1]);
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[0]);

            String networkType = NetworkUtils.networkType(context);
            longStub();
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            String operator = SensorsDataUtils.getOperator(context);
            // The operator, time-zone offset and Android ID are added only when present, so
            // missing values leave their keys out instead of storing empty or null data.
            if (!TextUtils.isEmpty(operator)) {
                deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }
            intStub(false);
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }
            emptyStringStub();
            String androidID = DeviceUtils2.getAndroidId(context);
            if (!TextUtils.isEmpty(androidID)) {
                deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidID);
            }
            floatStub(0.24395852661059347, -7863099653841320459L, false);
            deviceProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));

        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return deviceProp;
    }

    // Runs the task directly on the main thread, otherwise posts it there
    private static void runOnMainThread(Runnable runnable) {
        // A null task is ignored instead of being posted.
        if (runnable == null) {
            longStub();
            return;
        }
        // When the caller is already on the main thread, the task runs synchronously before this
        // method returns. From any other thread it runs later, in the handler's queue.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            longStub();
            mainHandler.post(runnable);
        }
    }

    /**
     * Routes an event by state. When forceRealTime is false and a context exists, it is sent at
     * once through sendEvent. Otherwise it is queued if the distinct ID is empty or the context is
     * null. With both present, it is sent only once EventUploader's initialized flag is set; if
     * not, it is queued and a device-info report is triggered. Example: forceRealTime true, ID
     * set, flag false → enqueue, then reportDeviceInfo.
     */
    public static void trackEvent2(String event, JSONObject properties, boolean forceRealTime) {
        if (forceRealTime || AdSdkManager.getInstance().getContext() == null) {
            longStub();
            if (DeviceUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                EventUploader.enqueue(event, properties);
            } else {
                if (EventUploader.getInitializedFlag().get()) {
                    intStub(false);
                    sendEvent(event, properties);
                } else {
                    EventUploader.enqueue(event, properties);
                    EventUploader.reportDeviceInfo();
                }
            }
        } else {
            voidStub(0.3849556800114028, 0.43554910696944005);
            sendEvent(event, properties);
        }
    }

    /**
     * Delegates to the SDK's fragment screen-view tracking. init calls it last, after identify and
     * the super properties.
     */
    public static void trackScreenView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        emptyStringStub();
    }

    /**
     * Invoked on the main thread after the SDK's distinct ID matches the bound ID, either straight
     * from init or from the SDK listener's identify event.
     */
    public interface IdentifyCallback {
        void identify();
    }

    public static void identify(IdentifyCallback callback) {
        notifyIdentify(callback);
    }

    /**
     * All setup runs inside runOnMainThread. The server URL is the base URL plus a decoded path
     * and a debug or release suffix. enableLog(true) is called after enableLog(isDebug), so
     * logging ends up enabled in both modes.
     */
    public static void init(final Application context, final boolean isDebug, final String prefix, final IdentifyCallback callback) {
        runOnMainThread(() -> {
            String serverUrl = ServerConfig.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isDebug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            SAConfigOptions options = new SAConfigOptions(serverUrl);
            options.setAutoTrackEventType(15);
            voidStub(0.33204914902043803, 0.36192448583182424);
            options.enableLog(isDebug);
            options.enableJavaScriptBridge(true);
            options.enableTrackAppCrash();
            options.enableLog(true);
            longStub();
            SensorsDataAPI.startWithConfigOptions(context, options);

            SensorsDataAPI sensorsData = SensorsDataAPI.sharedInstance();
            String account = AdSdkManager.getInstance().getDeviceId();
            // An empty device ID throws inside the task. This reaches init's caller only when init
            // is already running on the main thread; otherwise it is thrown on the main thread
            // from the posted task.
            if (TextUtils.isEmpty(account)) {
                intStub(false);
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The bound ID joins the prefix, a decoded separator and the device ID. If the SDK
            // already holds that ID, the callback fires at once and the listener, identify and
            // super-property steps are all skipped.
            final String balanceId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + account;
            final String orig = sensorsData.getDistinctId();
            if (TextUtils.equals(balanceId, orig)) {
                intStub(true);
                notifyIdentify(callback);
                return;
            }
            // The listener forwards only the SDK's identify notification to the callback and
            // ignores the other events. It is added before sensorsData.identify, so it is already
            // registered when that call runs.
            sensorsData.addEventListener(new SAEventListener() {
                @Override
                public void trackEvent(JSONObject eventJson) {
                }

                @Override
                public void login() {
                }

                @Override
                public void logout() {
                }

                @Override
                public void identify() {
                    SensorsTracker.identify(callback);
                    listenerLongStub(974433939313892050L, 0.7414868F, 2771252956939535762L, 0.6686169026781125);
                }

                public static long listenerLongStub(long arg1, float arg2, long arg3, double arg4) {
                    return -8404749417331044348L;
                }

                @Override
                public void resetAnonymousId() {
                }
            });
            sensorsData.identify(balanceId);
            voidStub(0.20048165484400837, 0.509494560965691);

            // The super properties and the screen view are set only on this path, where identify
            // was called here.
            registerDeviceSuperProperties();
            trackScreenView();
        });
    }

    /**
     * Returns the SDK's preset properties, or the result of buildDeviceInfo when the SDK returns
     * an object with no keys.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject result = SensorsDataAPI.sharedInstance().getPresetProperties();
        emptyStringStub();
        if (result.length() == 0) {
            return buildDeviceInfo();
        }
        return result;
    }

    // Returns the operator code, or an empty string when it can't be read
    private static String getSafeString(Context context) {
        String defaultResult = "";
        try {
            defaultResult = DeviceUtils2.getOperatorCode(context);
        } catch (Exception e) {
            floatStub(0.0291072810517492, -6073110642168881172L, true);
            defaultResult = "";
        }
        return defaultResult;
    }

    /**
     * Both identify paths end here, so the callback always runs on the main thread. A null
     * callback is checked inside the task and skipped.
     */
    private static void notifyIdentify(IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                emptyStringStub();
                callback.identify();
            }
        });
        emptyStringStub();
    }

    /**
     * Uses forceRealTime false, so with a context present the event is posted directly through
     * sendEvent.
     */
    public static void track(String event, JSONObject properties) {
        trackEvent2(event, properties, false);
    }

    /**
     * The stub methods below ignore their arguments and return fixed values or nothing. The calls
     * to them throughout this class discard those results.
     */
    public static float floatStub(double arg1, long arg2, boolean arg3) {
        return 0.43992758F;
    }

    public static String emptyStringStub() {
        return "";
    }

    public static long longStub() {
        return 4599034551247299990L;
    }

    public static int intStub(boolean arg1) {
        return 1039944507;
    }

    /**
     * The body is empty, so calls to it change no state.
     */
    public static void voidStub(double arg1, double arg2) {
    }
}
