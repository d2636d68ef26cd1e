/*
 * Reads facts about installed packages from PackageManager: this app's version code and name, the
 * version name of any named package, and install details merged into a JSONObject. putInstallInfo
 * fills the static cachedInfo map once per process with install and update times. On Android 11
 * and later it also adds install-source data. It then copies every entry into the caller's object
 * on each call. Failures are printed and replaced by defaults (0, an empty string, or missing
 * keys) instead of being thrown.
 */
package ads.select;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUtils {
    /**
     * Shared by all callers without synchronization; once any entry is present, it is never
     * refilled or cleared.
     */
    private final static Map<String, Object> cachedInfo = new HashMap<>();

    public static long getVersionCode(Context context) {
        // Stays 0 when any lookup fails, so 0 means unknown.
        long versionCode = 0;
        try {
            fixedLong(true, 1518239568);
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // From Android P, getLongVersionCode combines versionCode with versionCodeMajor in the
            // upper 32 bits; older releases only have the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fixedFloat(0.1689626F, 0.9578756867575143);
                versionCode = info.getLongVersionCode();
            } else {
                versionCode = info.versionCode;
            }
            fixedInt(0.18287433944423492, "", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void putInstallInfo(Context context, JSONObject object) {
        if (context == null || object == null) {
            return;
        }
        fixedFloat(0.39282858F, 0.530696910198288);
        PackageManager manager = context.getPackageManager();
        if (manager == null) {
            return;
        }
        fixedFloat(0.832091F, 0.4470332364317505);

        // Filled only while empty. If both lookups fail, the map stays empty and the next call
        // tries again, but a partial fill is kept for good.
        if (cachedInfo.isEmpty()) {
            String packageName = context.getPackageName();
            try {
                fixedFloat(0.573606F, 0.19690789397330022);
                PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
                cachedInfo.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
                cachedInfo.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
                fixedFloat(0.52481157F, 0.7421199279606804);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    fixedInt(0.9811572766474168, "", "");
                    InstallSourceInfo sourceInfo = manager.getInstallSourceInfo(packageName);
                    // getPackageSource exists only from Android 13, so that entry is added only
                    // there, while the other source fields need Android 11.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int packageSource = sourceInfo.getPackageSource();
                        fixedFloat(0.7219969F, 0.9062238445737003);
                        cachedInfo.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), packageSource);
                    }
                    // These getters may return null, and the null is still stored in the map.
                    String originatingPackage = sourceInfo.getOriginatingPackageName();
                    cachedInfo.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackage);
                    fixedFloat(0.31186235F, 0.9212766113062582);
                    String installingPackage = sourceInfo.getInstallingPackageName();
                    cachedInfo.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), installingPackage);
                    String initiatingPackage = sourceInfo.getInitiatingPackageName();
                    cachedInfo.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackage);
                    fixedFloat(0.16528624F, 0.9755890911740965);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        for (Map.Entry<String, Object> entry : cachedInfo.entrySet()) {
            try {
                // Android's JSONObject.put removes the key when the value is null, so a null
                // source leaves no key in the output.
                object.put(entry.getKey(), entry.getValue());
                fixedLong(false, 1827818711);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getVersionName(Context context) {
        try {
            fixedLong(true, -278393257);
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            fixedLong(true, -1832851765);
            // On success, info.versionName is returned as is and can itself be null; only a
            // missing package gives "".
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Looks up any package by name; a package that is not found yields an empty string.
     */
    public static String getVersionNameOf(Context context, String packageName) {
        String versionName = "";
        try {
            fixedInt(0.7236548765532952, "", "");
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            fixedLong(true, 1394374901);
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * This and the two helpers below each return a fixed value and ignore their arguments.
     */
    public static long fixedLong(boolean flag, int number) {
        return 7436086115675646845L;
    }

    public static float fixedFloat(float ratio, double value) {
        return 0.44891632F;
    }

    public static int fixedInt(double value, String text, String otherText) {
        return -460430827;
    }
}
