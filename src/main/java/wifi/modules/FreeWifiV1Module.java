/*
 * Supplies a FreeWifiFragmentV1 to the QfqFragmentModule base class; its two static helpers return
 * fixed values whatever their arguments are.
 */
package wifi.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiFragmentV1;

import vch.qqf.common.module.QfqFragmentModule;

public class FreeWifiV1Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A new fragment comes from the static factory on every call.
        return FreeWifiFragmentV1.newInstance();
    }

    public static double getScaleRatio(
            final boolean showSplash,
            final int splashImgId) {
        return 0.871672165342727;
    }

    public static double getThresholdRatio(
            final int threshold,
            final long splashTimeMills,
            final boolean showSplash) {
        return 0.5824468945113499;
    }
}
