/*
 * Supplies a NormalWifiFragment to the QfqFragmentModule base class and carries the id
 * native_normal_wifi through its RouteIds annotation. Its static helpers ignore their arguments
 * and return fixed values or do nothing.
 */
package wifi.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.wifi.ui.normal_wifi.NormalWifiFragment;

import route.RouteIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The annotation attaches the id native_normal_wifi to this module class.
 */
@RouteIds(ids = "native_normal_wifi")
public class NativeNormalWifiModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A new fragment comes from the static factory on every call.
        return NormalWifiFragment.newInstance();
    }

    public static int getMaxRetry(
            final float minBgRatio, final float maxBgRatio,
            final long limitRequestTime, final boolean checkCloudConfig) {
        return 548334832;
    }

    public static String getTag(final long requestTime, final float splitRatio) {
        return "";
    }

    public static double getBackoff(final float alpha, final int quality, final long requestTime) {
        return 0.11216823208081261;
    }

    public static float getAlpha() {
        return 0.5766083F;
    }

    /**
     * Has an empty body, so calling it reports nothing.
     */
    public static void reportStatus(
            final String message, final boolean success,
            final float filterOverlayRatio, final boolean reportOperation) {
    }
}
