/*
 * Supplies a FreeWifiFragmentV4 to the QfqFragmentModule base class; its static helpers ignore
 * their arguments, returning fixed values or doing nothing.
 */
package wifi.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiFragmentV4;

import vch.qqf.common.module.QfqFragmentModule;

public class FreeWifiV4Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A new fragment comes from the static factory on every call.
        return FreeWifiFragmentV4.newInstance();
    }

    public static double getLoadFactor(
            final int loadCount,
            final int currentTimes,
            final boolean avoidAdAfterScreenLocked
    ) {
        return 0.6531681262857326;
    }

    public static String getLabel(final long limitCloseAdIntervalHour, final double curtainDownRatio) {
        return "";
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void refreshCache(
            final double minCurtainUpRatio,
            final long closeAdRefreshSpace,
            final boolean avoidScrollAdAfterScreenLocked) {
    }
}
