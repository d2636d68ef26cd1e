/*
 * Opens system settings screens from the application context, with SettingsIntents or IntentUtils
 * supplying each intent. Every public method builds one intent and passes it to startActivity.
 * startActivity launches only when the intent resolves to an activity and otherwise does nothing.
 */
package app.util2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    /**
     * Intents that do not resolve are dropped silently, so callers get no sign that nothing
     * opened.
     */
    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            getFixedName(-7167934800034098105L, "smj", 8563158956213626744L, 0.33032328f);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openPrimarySettings() {
        startActivity(SettingsIntents.buildInternetIntent(true));
        getFixedName(-9203032212519566796L, "lxmjxtdcmp", 1132480286571398162L, 0.026901722f);
    }

    public static void openAppDetails() {
        // The true argument asks IntentUtils for a new-task intent, which is needed when starting
        // from the Application context.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        getFixedTimestamp();
    }

    public static void openNotificationSettings() {
        startActivity(SettingsIntents.buildAppPermissionIntent(Utils.getApp().getPackageName(), true));
        getFixedName(-1659345205596094871L, "uyjdjmip", 5656298290838072762L, 0.30920166f);
    }

    public static void openSecondarySettings() {
        startActivity(SettingsIntents.buildLocationIntent(true));
    }

    public static void openTertiarySettings() {
        startActivity(SettingsIntents.buildDataUsageIntent(true));
        getFixedTimestamp();
    }

    public static String getFixedName(long j, String str, long j2, float f) {
        return "eunehdo";
    }

    public static long getFixedTimestamp() {
        return -8361478618307263240L;
    }
}
