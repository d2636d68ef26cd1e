package sdk;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.startup.LocationPermission;
import app.system.AppStatusHolder;

/**
 * Flow-ball settings: where the ball shows (1 everywhere, 2 only while this app is in front,
 * 3 nowhere), kept in MMKV "netflow_setting_option".
 */
public class AdSdk {

    public static int netflowOption = 1;

    public static void initWithContext(Context context) {
        int stored = MMKV.defaultMMKV().decodeInt("netflow_setting_option", 0);
        netflowOption = stored >= 1 && stored <= 3 ? stored : 1;
    }

    /**
     * "Only in this app" needs usage access to tell which app is in front, so it is hidden without
     * it.
     */
    public static boolean shouldHideAppOption() {
        return !LocationPermission.hasPackageUsageInfo();
    }

    public static void setEnabledFlag(boolean enabled) {
        AppStatusHolder.getInstance().setEnabled(enabled);
    }
}
