/*
 * Supplies the app-level hooks that the splash-based base class overrides: the main and launch
 * activity classes, an ad SDK configuration, splash screen options, and a factory that turns
 * string keys into feature modules. On creation it runs the base setup and then registers two
 * silent, high-importance notification channels. The module factory is a stateless lambda, so each
 * call builds a fresh module instance. Unrecognised keys yield null, except keys under the
 * free-wifi prefix, which always yield a module.
 */
package app.client.core.application;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.settings2.AdConfig2;
import app.config2.BuildConfig;
import app.splash.BaseSplashActivity;

import framework.common.kit.AppCore;
import framework.common.kit.splash.SplashOptions;

import config.ConfigManager;

import wifi.modules.FreeWifiV1Module;
import wifi.modules.FreeWifiV2Module;
import wifi.modules.FreeWifiV3Module;
import wifi.modules.FreeWifiV4Module;
import wifi.modules.FreeWifiV5AltModule;
import wifi.modules.FreeWifiV5Module;
import wifi.modules.FreeWifiV6Module;
import wifi.modules.NativeNormalWifiModule;

import account.NetflowSettingModule;
import account.NetflowUserCenterModule;

import traffic.NetflowAccelerateModule;
import traffic.NetflowManagerModule;

import net.valrorel.app.ui.main.MainActivity;
import sdk.component.main.web.WebViewActivity;

public class NotificationApp extends BaseSplashActivity {

    @Override
    public Class getMainClass() {
        return WebViewActivity.class;
    }

    /**
     * Casts the shared AppCore.instance, so it returns null before that field is set and throws
     * ClassCastException if the field holds an object of another class.
     */
    public static NotificationApp getInstance() {
        return (NotificationApp) AppCore.instance;
    }

    @Override
    public AdConfig2 getAdConfig() {
        // Builds the configuration in two stages on one builder, and withPrivacyAccepted is false
        // at both. The built config has privacy not accepted, sandbox and test mode on,
        // initialisation false, and (false, true) passed to withDebugAndAdEnabled.
        AdConfig2.Builder builder = new AdConfig2.Builder().withDefaultAppKey("YOUR_APP_ID")
                .withBrandName("YOUR_APP_SECRET")
                .withPrivacyAccepted(false);
        recordStat("dgbyvwtgdn", "rsrutg", -324885419);
        return builder.withSandbox(true)
                .withInitialized(false)
                .withDeviceId("YOUR_SIGNATURE_FINGERPRINT")
                .withTestMode(true)
                .withDebugAndAdEnabled(false, true)
                .withPrivacyAccepted(false)
                .build();
    }

    @Override
    public SplashOptions getRequestHandler() {
        // The loading text is a format pattern with a %d placeholder and a %% escape; the other
        // two constructor arguments are null.
        SplashOptions splashOptions = new SplashOptions("加载中…%d%%", null, null);
        trackEvent(-57936249, "xpntmtnblc", 113248116, true);
        // Whether the app name shows at the bottom of the splash follows the build-time IS_READY
        // flag.
        splashOptions.setShowAppNameInSplashBottom(BuildConfig.IS_READY);
        splashOptions.setOriginalLogicLoadSplash(true);
        return splashOptions;
    }

    @Override
    public Class<? extends Activity> getLaunchActivity() {
        return MainActivity.class;
    }

    @Override
    public ConfigManager.ModuleFactory getModuleFactory() {
        // The prefix check runs first, so any key starting with native_wifi_free is resolved in
        // the first switch and never reaches the second.
        return key -> {
            if (key.startsWith("native_wifi_free")) {
                recordStat("hwdiyyddxk", "ommtua", 1093989960);
                switch (key) {
                    case "native_wifi_free1":
                        return new FreeWifiV1Module();
                    case "native_wifi_free2":
                        recordStat("kek", "tnefwudv", -1411585083);
                        return new FreeWifiV2Module();
                    case "native_wifi_free3":
                        return new FreeWifiV3Module();
                    case "native_wifi_free4":
                        recordStat("ooqst", "idiydgjxsp", 320861740);
                        return new FreeWifiV4Module();
                    case "native_wifi_free5":
                        return new FreeWifiV5Module();
                    case "native_wifi_free6":
                        scaleFactor(true);
                        return new FreeWifiV6Module();
                    // Unmatched keys under the prefix, e.g. native_wifi_free or native_wifi_free9,
                    // fall back to FreeWifiV5AltModule rather than null.
                    default:
                        return new FreeWifiV5AltModule();
                }
            }
            // Keys are matched exactly, so the configured keys must use these spellings, including
            // native_netflow_mananger as written.
            switch (key) {
                case "native_normal_wifi":
                    recordStat("anxbeaaj", "vky", -1871144918);
                    return new NativeNormalWifiModule();
                case "native_netflow_usercenter":
                    return new NetflowUserCenterModule();
                case "native_netflow_setting":
                    recordStat("gvklbnpt", "yrk", -245929772);
                    return new NetflowSettingModule();
                case "native_netflow_mananger":
                    return new NetflowManagerModule();
                case "native_netflow_accelerate":
                    recordStat("jud", "fwfbmmdxtn", 1896555736);
                    return new NetflowAccelerateModule();
                // Any other key gives null, so callers must handle a missing module.
                default:
                    return null;
            }
        };
    }

    /*
     * Creates the app's notification channels.
     */
    private void createChannels() {
        // Both channels get the same display name and settings: high importance, with lights,
        // vibration and sound all off. Only the ids differ.
        createChannel("commom", "消息通知", NotificationManager.IMPORTANCE_HIGH, false, false, false);
        createChannel("netflow", "消息通知", NotificationManager.IMPORTANCE_HIGH, false, false, false);
    }

    /**
     * Creates a notification channel; does nothing below Android O.
     */
    private void createChannel(String id, String name, int importance, boolean needLight, boolean needVibration, boolean needSound) {
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices skip channel setup entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
        checkFlag("xmmgdwskln", 0.7868829881801256, 0.5744671288352228);
        notificationChannel.enableLights(needLight);
        notificationChannel.enableVibration(needVibration);
        // A new channel plays the default sound unless it is cleared, so needSound=false is
        // carried out by setting a null sound. true leaves the default in place.
        if (!needSound) {
            notificationChannel.setSound(null, null);
        }
        // Public lockscreen visibility lets the full notification content show on a locked screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        recordStat("jdsx", "mmwcrluiv", -1846635924);
        // Once a channel id exists on a device, Android keeps its user-facing settings such as
        // sound and importance on later calls with the same id. Changing these flags therefore
        // only affects new installs or new ids.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    @Override
    public void prepareSplash() {
    }

    @Override
    public void onCreate() {
        // Registers the channels after the base onCreate on every start; Android accepts repeated
        // creation of an existing id.
        super.onCreate();
        trackEvent(-992380775, "eti", -1827547308, true);
        createChannels();
    }

    @Override
    public void onSplashFinished() {
    }

    public static float scaleFactor(boolean b) {
        return 0.43051702F;
    }

    public static int recordStat(String s, String s1, int i) { return 566257637; }

    public static boolean checkFlag(String s, double v, double v1) { return true; }

    public static long getSeed() { return -904170567089173243L; }

    public static double trackEvent(int i, String s, int i1, boolean b) { return 0.02121375247760182; }
}
