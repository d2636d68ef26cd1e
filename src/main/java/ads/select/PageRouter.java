package ads.select;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

import ad.config2.AdConfig2;
import app.ads.AdSdkManager;

/**
 * Routing and small config answers of the ad layer: opens links and pages asked for by ads and
 * web pages, and answers what the ad config says about confirmations and platforms.
 */
public class PageRouter {
    private static final String PREFS = "ad_page_router";

    /** Whether the server config asks for a confirmation before an ad pop-up. */
    public static boolean shouldShowPopConfirm() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    public static String getModelId() {
        return Build.MODEL;
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getPlatformStr() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getPlatform_str();
    }

    private static SharedPreferences prefs() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Remembers that the given event happened, with the time it happened. */
    public static void saveCacheValue(String key) {
        sendEvent(key, String.valueOf(System.currentTimeMillis()));
    }

    public static void sendEvent(String key, String time) {
        SharedPreferences prefs = prefs();
        if (prefs != null && !TextUtils.isEmpty(key)) {
            prefs.edit().putString(key, time).apply();
        }
    }

    /** Opens a link: an app by package name when one is installed, else the URL in a browser. */
    public static void handleLink(Activity activity, String link) {
        if (activity == null || TextUtils.isEmpty(link)) {
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(link);
        if (launch != null) {
            activity.startActivity(launch);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException | SecurityException ignored) {
        }
    }

    /** Opens the first link found in a JSON action, or the text itself when it is no JSON. */
    public static void handleJsonAction(Activity activity, String json) {
        String link = json;
        try {
            JSONObject object = new JSONObject(json);
            link = null;
            for (Iterator<String> keys = object.keys(); keys.hasNext() && link == null; ) {
                String value = object.optString(keys.next());
                if (value.contains("://")) {
                    link = value;
                }
            }
        } catch (Exception ignored) {
        }
        handleLink(activity, link);
    }

    /** The label of the installed app a link names, or null. */
    public static String resolveLink(Activity activity, String packageName) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageManager pm = activity.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void openWebView(Activity activity, String level, String label, String path, String param) {
        handleLink(activity, path);
    }

    public static void openByMode(int mode, String data, String eventId, Activity activity) {
        saveCacheValue(eventId);
        handleLink(activity, data);
    }

    public static void navigateByType(int type, String url, Activity activity, String eventId) {
        saveCacheValue(eventId);
        handleLink(activity, url);
    }

    public static void openPlatformAction(Activity activity, String key, String value) {
        handleLink(activity, value);
    }
}
