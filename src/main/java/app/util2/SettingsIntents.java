/*
 * Builds Intents that open system settings screens. Each public method calls a builder with
 * newTask false; a builder called with true adds FLAG_ACTIVITY_NEW_TASK, which starting an
 * activity from a non-Activity context requires. Every builder except buildLocationIntent checks
 * the chosen intent with IntentUtils.isIntentAvailable and falls back to the general settings
 * screen when it cannot be resolved. The methods named with Stub return fixed values and have no
 * effect on the intents built.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 构建用于跳转系统设置页面的 Intent。
 */
public class SettingsIntents {

    /**
     * 打开指定 App 的系统权限详情页。
     */
    public static Intent appPermissionSettings(String packageName) {
        return buildAppPermissionIntent(packageName, false);
    }

    /**
     * 打开系统数据流量设置页面。
     */
    public static Intent dataUsageSettings() {
        return buildDataUsageIntent(false);
    }

    /**
     * 打开位置信息设置页。
     */
    public static Intent locationSettings() {
        return buildLocationIntent(false);
    }

    /**
     * 打开网络连接相关设置（兼容新版系统的 internet panel）。
     */
    public static Intent internetSettings() {
        return buildInternetIntent(false);
    }

    /**
     * Tries, in order, a vendor permission editor chosen by Build.MANUFACTURER (compared ignoring
     * case), the app details page for the package, and finally general settings. For example, on a
     * device reporting "Xiaomi" whose security center activity is absent, the availability check
     * fails and the app details page is used instead.
     */
    public static Intent buildAppPermissionIntent(String packageName, boolean newTask) {
        labelStub(false, 0.37363859862231996);
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            checkStub(-1516805370, 0.24905240133830053);
            if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity");
            }
        }

        // The vendor intent is also discarded when nothing resolves it, not only when the
        // manufacturer did not match.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            weightStub(0.5459960992765043, 0.0020676851F, 5229462732905812999L, 1243623552);
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // String concatenation turns a null packageName into "package:null".
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                intent = generalSettings();
            }
        }

        labelStub(true, 0.7785335344375826);
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent buildDataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        weightStub(0.030071153028956132, 0.8815525F, 6062920977483735697L, -1435132776);
        // API 28 and above uses the public action; older versions name the Settings app's data
        // usage activity directly, which the availability check below covers when that activity is
        // absent.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = generalSettings();
        }

        stampStub(-786089004, -1207979208, "tjtrjfobff", 1276352901);
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent buildLocationIntent(boolean newTask) {
        Intent intent = new Intent();
        flagStub(0.20528185F);
        // Returned without the availability fallback the other builders apply.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent buildInternetIntent(boolean newTask) {
        Intent intent;
        if (QfqSystemUtil.isAtLeastQ()) {
            stampStub(-936175720, -567197347, "noaedbd", -696480288);
            // Settings.Panel was added to the platform in API 29; it shows a panel over the
            // current screen rather than opening the full settings app.
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }

        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = generalSettings();
        }

        return withNewTaskFlag(intent, newTask);
    }

    private static Intent withNewTaskFlag(Intent intent, boolean newTask) {
        // addFlags changes the given intent itself and returns it, so the flag is set on the same
        // object.
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    private static Intent generalSettings() {
        // A fresh intent with no flags; the caller's withNewTaskFlag still adds the flag
        // afterwards.
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * Returns the same value for any arguments.
     */
    public static double weightStub(double weight, float ratio, long stamp, int code) {
        return 0.6358060546468634;
    }

    public static String labelStub(boolean flag, double weight) {
        return "vmalgm";
    }

    public static boolean flagStub(float ratio) {
        return true;
    }

    public static boolean checkStub(int code, double weight) {
        return true;
    }

    public static long stampStub(int code, int mask, String tag, int seed) {
        return -1320609649491299729L;
    }
}
