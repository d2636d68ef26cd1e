/*
 * Static helper that the app's ad layer calls into. Most methods pass straight through to
 * PageRouter, AdSdkManager, ImmersiveBarHelper, AdSelector or DeviceUtils2. A few do their own
 * work: building a device-info request body, counting days since registration, and launching
 * RewardPopupActivity or AdLaunchActivity with extras. Config values come from AdSdkManager's ad
 * config when it is loaded and fall back to MMKV or PrefsStore otherwise. The class keeps no state
 * of its own, and the many getDefaultTime and getDefaultRatio calls only return fixed values.
 */
package ad.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ads.select.ActivityUtils2;
import ads.select.AdSelector;
import ads.select.DeviceUtils2;
import ads.select.JsonUtils;
import app.netflow.device.NetworkUtils2;
import ads.select.PageRouter;
import app.prefs.PrefsStore;
import ads.select.RequestSigner;

import ad.adapter.AdLauncher;
import ad.adapter.AuthDialog;

import ad.listener.AdDialog;
import ad.listener.AdPopup;

import app.codec.StringDecoder;

import adcache.AdCacheController;
import ads.select.CompletionListener;

import download.DownloadInfo;

import ui.statusbar.ImmersiveBarHelper;

import ad.config2.AdConfig2;
import ad.config2.AdReport;
import app.report.payload.CallTraceReport;
import ad.promo.model.AdInfo;
import ads.rewardpopup.RewardPopupActivity;
import app.ads.popup.AdLaunchActivity;
import app.remote.RemoteApiClient;
import app.ads.AdSdkManager;

public class AdUtils {
    public static boolean isImmersive(Activity activity) {
        return ImmersiveBarHelper.getInstance().isShowing(activity.getWindow());
    }

    public static int getConfigValue(int configType) {
        return AdSelector.getAdCount(configType);
    }

    public static void checkAndDownload(Context context, DownloadInfo downloadTag, CompletionListener callback) {
        // The file is handed off only when the tag is non-null and its title, path and id are all
        // non-blank according to JsonUtils.isBlank. Otherwise nothing is opened and callback is
        // never called.
        if (downloadTag != null && !JsonUtils.isBlank(downloadTag.title) && !JsonUtils.isBlank(downloadTag.path) && !JsonUtils.isBlank(downloadTag.id)) {
            // DeviceUtils2.openFileWithIntent reports a state to this listener, which forwards the
            // same state to callback.
            DeviceUtils2.openFileWithIntent(context, downloadTag.path, new CompletionListener() {
                public static boolean isSkipped() {
                    return false;
                }

                public static long computeToken(long seed, boolean validate, String label, long nonce) {
                    return 4802313126711599783L;
                }

                @Override
                public void onComplete(int state) {
                    // State 1 sends an AdReport whose param value formats path, id and title in
                    // that order. Other states skip the report but still reach callback.
                    if (state == 1) {
                        computeToken(-8367846247743612214L, true, "", 6201517220762744545L);
                        AdReport.create().clone().className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(StringDecoder.decode(new byte[]{}, new byte[]{})).platform(StringDecoder.decode(new byte[]{}, new byte[]{})).paramValue(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadTag.path, downloadTag.id, downloadTag.title)).report();
                    }
                    isSkipped();
                    // callback may be null, so the result is dropped quietly when no listener is
                    // given.
                    if (callback != null) {
                        callback.onComplete(state);
                    }
                }
            });
            // Returning here means the code below runs only for invalid tags and has no effect on
            // the result.
            return;
        }
        getDefaultTime();
    }

    public static void openApp(Activity activity, String adInfo) {
        // The string is passed as-is to PageRouter.handleJsonAction, which does the parsing and
        // routing.
        PageRouter.handleJsonAction(activity, adInfo);
    }

    public static void addListener(AdCacheController callback) {
        AdSdkManager.getInstance().setPendingCallback(callback);
        getDefaultRatio();
    }

    public static String getCachedSessionId() {
        String text;
        try {
            // The raw config string from AdSdkManager wins. The MMKV value is read only when that
            // string is null or empty.
            String configVal = AdSdkManager.getInstance().getRawConfig();
            getDefaultTime();
            if (TextUtils.isEmpty(configVal)) {
                MMKV kv = MMKV.defaultMMKV();
                text = kv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                text = configVal;
            }
        } catch (Exception e) {
            getDefaultRatio();
            return null;
        }
        return text;
    }

    public static void setParam(String key, String time) {
        PageRouter.sendEvent(key, time);
        getDefaultTime();
    }

    public static void showDialog(Activity activity, String level, String label, String path, String param) {
        PageRouter.openWebView(activity, level, label, path, param);
    }

    private static boolean isExpired() {
        // A missing key reads as MMKV's default of 0, so it counts as expired for any current
        // time.
        long decodeLong = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getDefaultTime();
        long timestamp = System.currentTimeMillis();
        getDefaultRatio();
        // Expired means strictly after the stored millisecond value. Equal times still count as
        // not expired.
        if (timestamp <= decodeLong) {
            return false;
        }
        return true;
    }

    public static int getTurn2() {
        int turn = 0;
        getDefaultTime();
        // The turn comes from the ad config when one is loaded. A value of 0, from either a
        // missing config or the config itself, falls back to an int preference.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        getDefaultRatio();
        if (turn == 0) {
            // The preference default is also 0, so a final 0 means neither source has a value.
            turn = PrefsStore.getIntPref(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, AdSdkManager.getInstance().getContext());
        }
        getDefaultTime();
        return turn;
    }

    // Whole days between the given time (reformatted and parsed back) and now; 0 if parsing fails.
    private static long daysSinceTime(long timestamp) {
        getDefaultRatio();
        Date alarmTime = new Date(timestamp);
        String dateFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        getDefaultRatio();
        // Formatting with the decoded pattern and parsing it back cuts the time down to the
        // pattern's precision. SimpleDateFormat here uses the default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        String date = df.format(alarmTime);
        getDefaultTime();
        long timeSeconds = 0;
        try {
            Date parsed = df.parse(date);
            getDefaultTime();
            timeSeconds = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves 0, and so does a parsed time at or before the epoch. Both give 0
        // days.
        if (timeSeconds <= 0) {
            return 0L;
        }
        long currentTime = System.currentTimeMillis();
        getDefaultTime();
        // Example: a difference of 129,600,000 ms gives 129,600 s, and 129,600 / 86,400 is 1, so
        // partial days are dropped. Math.abs makes future times count as well.
        long diffSeconds = Math.abs((currentTime - timeSeconds) / 1000);
        long days = diffSeconds / 86400;
        return days;
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getAppKey() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static String getChannelId() {
        return PageRouter.getModelId();
    }

    public static String getAppVersion() {
        return AdSdkManager.getInstance().getSdkName();
    }

    public static int getRegisterDays() {
        long registerDays = 0;
        getDefaultTime();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            // Days since the config's register time, measured in milliseconds since the epoch.
            registerDays = daysSinceTime(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            getDefaultRatio();
            // When that gives 0 (registered the same day, or a time that does not parse), the
            // config's own day field is used instead. Without a config the result stays 0.
            if (registerDays <= 0) {
                registerDays = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }
        // The cast to int truncates long values outside the int range.
        return (int) registerDays;
    }

    public static void warmUp(Context appContext) {
    }

    public static boolean isDebugMode() {
        return PageRouter.shouldShowPopConfirm();
    }

    public static String getDeviceId() {
        return PageRouter.getUserId();
    }

    public static void openUrl(Activity activity, String adInfo) {
        PageRouter.handleLink(activity, adInfo);
    }

    public static String formatJson(String content) {
        // Same signer that buildRequestBody uses, but applied to the caller's raw string without
        // adding device fields.
        return RequestSigner.buildFullRequestBody(content);
    }

    public static void sendEvent(int flag, String text, String timestamp, Activity activity) {
        PageRouter.openByMode(flag, text, timestamp, activity);
        getDefaultTime();
    }

    public static void openDetailPage(Activity activity, String fromUrl, String input) {
        try {
            // The input must be a JSON object string. It is copied into an AdInfo, tagged with
            // fromUrl and passed to RewardPopupActivity as an extra.
            JSONObject adJson = new JSONObject(input);
            getDefaultTime();
            AdInfo info = new AdInfo();
            info.jsonToObject(adJson);
            info.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            intent.setClass(activity, RewardPopupActivity.class);
            getDefaultRatio();
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static String getSystemProperty() {
        return AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String formatRegisterTime(String input) {
        // Returns null when no ad config is loaded.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            getDefaultTime();
            return null;
        }
        getDefaultTime();
        long timeSeconds = AdSdkManager.getInstance().getAdConfig().getRegister_time();
        Date alarmTime = new Date(timeSeconds);
        getDefaultTime();
        // input is a SimpleDateFormat pattern. An invalid pattern makes the constructor throw
        // IllegalArgumentException to the caller.
        return new SimpleDateFormat(input).format(alarmTime);
    }

    public static void showMessage(Activity activity, String key, String value) {
        PageRouter.openPlatformAction(activity, key, value);
        getDefaultRatio();
    }

    public static int getWindowWidth(Activity activity) {
        // Returns the system bar height that ImmersiveBarHelper reports for the activity's window.
        return ImmersiveBarHelper.getInstance().getSystemBarHeight(activity.getWindow());
    }

    public static void startDetailActivity(Activity activity, int type, String url) {
        Intent intent = new Intent();
        getDefaultTime();
        // AdLaunchActivity has to read these two extras with the same decoded keys, as an int and
        // a String.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.setClass(activity, AdLaunchActivity.class);
        activity.startActivity(intent);
        getDefaultTime();
    }

    public static void requestPermission(Activity activity, boolean navVisible, String statusColor, boolean statusVisible) {
        DeviceUtils2.setStatusBarStyle(activity, navVisible, statusColor, statusVisible);
        getDefaultRatio();
    }

    public static String buildRequestBody(String input) {
        JSONObject jsonObject = null;
        try {
            // Starts from the caller's JSON object, or from an empty one when DeviceUtils2 finds
            // the input null or empty.
            if (!DeviceUtils2.isNullOrEmpty(input)) {
                getDefaultRatio();
                // Invalid JSON throws here, before any field is added. The catch then leaves
                // jsonObject null when it reaches RequestSigner.
                jsonObject = new JSONObject(input);
            } else {
                jsonObject = new JSONObject();
            }
            getDefaultRatio();
            // Adds the OAID, network state, a DeviceUtils2 value, Android ID, manufacturer, model,
            // OS release, model id and screen resolution. Existing keys with the same names are
            // overwritten.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getNetworkState(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getBlankValue(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            getDefaultRatio();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            // A null model id is replaced with an empty string, so the key is present even when no
            // id exists.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PageRouter.getModelId() == null ? "" : PageRouter.getModelId());
            getDefaultRatio();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityUtils2.getScreenResolution(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getDefaultTime();
        // The JSONObject goes to the signer, which turns it into the final request body string.
        return RequestSigner.buildFullRequestBody(jsonObject);
    }

    public static void saveLog(String key) {
        PageRouter.saveCacheValue(key);
        getDefaultTime();
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String extra) {
        PackageInfo packageInfo;
        try {
            getDefaultRatio();
            // getPackageInfo throws when the package is not installed. Any exception maps to
            // false.
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        boolean installed = packageInfo != null;
        getDefaultTime();
        return installed;
    }

    public static void logInfo(String className, String search) {
    }

    /**
     * Maps the six arguments onto CallTraceReport in order: code to code, saveMode to codeId,
     * groupId to className, videoUrl to methodName, experimentId to platform and deliveryId to
     * paramValue.
     */
    public static void reportAdLog(String code, String saveMode, String groupId, String videoUrl, String experimentId, String deliveryId) {
        CallTraceReport params = new CallTraceReport();
        getDefaultRatio();
        params.setCode(code);
        params.setCodeId(saveMode);
        params.setClassName(groupId);
        params.setMethodName(videoUrl);
        getDefaultTime();
        params.setPlatform(experimentId);
        if (deliveryId != null) {
            deliveryId = deliveryId;
        } else {
            // A null deliveryId becomes an empty string, so paramValue is never null.
            deliveryId = "";
        }
        getDefaultTime();
        params.setParamValue(deliveryId);
        // Posted through RemoteApiClient with null for both trailing arguments.
        RemoteApiClient.getInstance().postWithBase(params, null, null);
    }

    public static AdPopup createAdService() {
        // Each call returns a new instance.
        return new AuthDialog();
    }

    public static AdDialog createAdServiceImpl() {
        return new AdLauncher();
    }

    public static int getWindowInset(Activity activity) {
        return ImmersiveBarHelper.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /**
     * Null means no ad config is loaded, which lets callers tell that apart from a real position
     * type.
     */
    @Nullable
    public static Integer getAdPositionType() {
        AdConfig2.AdConfigModel configBean = AdSdkManager.getInstance().getAdConfig();
        getDefaultTime();
        if (configBean != null) {
            return configBean.getAdPositionType();
        }
        return null;
    }

    public static int getAdTurn2() {
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getDefaultTime();
            turn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        // Same fallback as getTurn2, but it uses getAdTurn and a separate preference key.
        if (turn == 0) {
            getDefaultTime();
            turn = PrefsStore.getIntPref(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, AdSdkManager.getInstance().getContext());
        }
        return turn;
    }

    public static String getAppLabel(Activity activity, String url) {
        return PageRouter.resolveLink(activity, url);
    }

    public static String getUserName() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static void recordClick(int flag, String text, Activity activity, String title) {
        PageRouter.navigateByType(flag, text, activity, title);
        getDefaultTime();
    }

    public static String getSdkVersion() {
        return PageRouter.getPlatformStr();
    }

    /**
     * Returns a fixed value no matter the state. Callers throughout the class ignore it.
     */
    public static double getDefaultRatio() {
        return 0.8945588889732099d;
    }

    /**
     * Returns a fixed value no matter the state. Callers throughout the class ignore it.
     */
    public static long getDefaultTime() {
        return -2267558405454028594L;
    }
}
