package app.core;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.umzid.ZIDManager;

public class UmengHelper {
    /**
     * The analytics domain is set first, then preInit runs, then init. (The served ZID SDK, asms 1.6.3,
     * has no domain setting.)
     */
    public static void init(Context context, String appKey, String channel) {
        UMConfigure.setDomain("https://analytics.example");
        UMConfigure.preInit(context, appKey, channel);
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
    public static String getZid(Context context) {
        return UMConfigure.getUmengZID(context);
    }
    /**
     * A missing class gives false rather than an error, so callers can probe for the SDK.
     */
    public static boolean isUmengAvailable() {
        try {
            Class<?> clazz = Class.forName("com.umeng.commonsdk.UMConfigure");
            Class<?> clazz2 = Class.forName("com.umeng.umzid.ZIDManager");
            if (clazz != null && clazz2 != null)
                return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
        return false;
    }
}
