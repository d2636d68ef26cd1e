/*
 * Reads server addresses from the app's manifest meta-data and makes them end with a slash.
 * buildUrl reads the asked key, falls back to the QFQ_DM key when that value is empty and useLocal
 * is false, then appends the slash. Every public getter asks buildUrl for QFQ_DM with useLocal
 * true. readMeta turns lookup and runtime failures into the empty string, so callers get "" rather
 * than an exception.
 */
package ads.select;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import sdk.core.common.AppGlobals;

/**
 * Server addresses, read from the manifest's meta-data. "QFQ_DM" is the app's API and page host;
 * the ad, report and analytics bases use the same host.
 */
public class ServerConfig {
    public static final String KEY_DM = "QFQ_DM";

    /**
     * The meta-data value under key, ending in "/". A test key without a value (useLocal false)
     * falls back to the production host. Null context means the running application.
     */
    public static String buildUrl(Context context, String key, boolean useLocal) {
        String url = readMeta(context, key);
        // Example: with key "X" absent and useLocal false, the QFQ_DM value is used; with useLocal
        // true the empty string stays, and withSlash returns it unchanged.
        if (url.isEmpty() && !useLocal) {
            url = readMeta(context, KEY_DM);
        }
        return withSlash(url);
    }

    public static String getDmKey() {
        return buildUrl(null, KEY_DM, true);
    }

    public static String getDmDomain() {
        return buildUrl(null, KEY_DM, true);
    }

    public static String getClientKey() {
        return buildUrl(null, KEY_DM, true);
    }

    public static String getBaseHost() {
        return buildUrl(null, KEY_DM, true);
    }

    public static String getBasePath() {
        return buildUrl(null, KEY_DM, true);
    }

    public static String getBaseUrl() {
        return buildUrl(null, KEY_DM, true);
    }

    public static String getReportPath() {
        return buildUrl(null, KEY_DM, true);
    }

    public static String getPlacementId() {
        return buildUrl(null, KEY_DM, true);
    }

    public static String getServerVersion() {
        return buildUrl(null, KEY_DM, true);
    }

    private static String readMeta(Context context, String key) {
        try {
            Context ctx = context != null ? context : currentApplication();
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            // Non-string meta-data such as a number is turned into text, and surrounding spaces
            // are trimmed.
            return value == null ? "" : value.toString().trim();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    private static Context currentApplication() throws PackageManager.NameNotFoundException {
        // The global application is used when it is set; ActivityThread.currentApplication is
        // tried through reflection only when it is null.
        if (AppGlobals.application != null) {
            return AppGlobals.application;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes NameNotFoundException, so readMeta's catch turns it
            // into "".
            throw new PackageManager.NameNotFoundException(e.toString());
        }
    }

    private static String withSlash(String url) {
        // "a.com" becomes "a.com/"; "a.com/" and "" stay as they are.
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }
}
