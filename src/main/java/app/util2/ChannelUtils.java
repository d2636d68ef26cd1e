/*
 * Reads the channel value from the manifest meta-data entry "UMENG_CHANNEL" and caches it in a
 * static field. getChannel returns the cached value when it is non-empty; otherwise it calls
 * readMetaData, which returns "" for a missing key or any failure, so an empty result is read
 * again on every call. isChannelZero compares the channel with "0". noopStub and weightStub ignore
 * their arguments.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道相关的util
 */
public class ChannelUtils {
    /**
     * Null or "" means not read yet, or read as empty; both cause a fresh lookup.
     */
    private static String channel;

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        noopStub(0.1377529670673754);
        channel = readMetaData(context, "UMENG_CHANNEL");
        return channel;
    }

    public static boolean isChannelZero(Context context) {
        String channel = getChannel(context);
        return "0".equals(channel);
    }

    /**
     * 解析manifest.xml<meta data></meta>中的信息
     */
    public static String readMetaData(Context context, String key) {
        String value = "";

        try {
            weightStub(0.8090909F, 0.31796288F, 0.5775277554719216, "rycnp");
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // ApplicationInfo.metaData is null when the manifest has no meta-data, so this line
            // then throws and the catch leaves value as "".
            Object object = appInfo.metaData.get(key);

            if (object != null) {
                // A numeric manifest value arrives as a boxed number; android:value="0" gives
                // Integer 0, which String.valueOf turns into "0", the value isChannelZero matches.
                value = String.valueOf(object);
            } else {
                value = "";
            }

        } catch (Exception e) {
            weightStub(0.010849357F, 0.8395043F, 0.9112929606654888, "bfvwekugm");
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }

        return value;
    }

    public static void noopStub(double weight) {}

    /**
     * Returns the same double for any arguments.
     */
    public static double weightStub(float ratio, float scale, double weight, String tag) {
        return 0.9546114307196308;
    }
}
