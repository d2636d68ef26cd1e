/*
 * Supplies the same FreeWifiFragmentV5 as FreeWifiV5Module, so both modules show the same screen.
 * Its five static helpers ignore their arguments and return fixed values.
 */
package wifi.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiFragmentV5;

import vch.qqf.common.module.QfqFragmentModule;

public class FreeWifiV5AltModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A new fragment comes from the static factory on every call.
        return FreeWifiFragmentV5.newInstance();
    }

    public static boolean isOnline(
            final double upDistance,
            final double downDistance,
            final boolean needInitManPicLayParams
    ) {
        return true;
    }

    public static String getHint(
            final double baseDragDistance,
            final boolean headerIsSticky,
            final String friendlySpaceStrategy,
            final String friendlySpacePattern
    ) {
        return "";
    }

    public static float getSpeed(
            final double txtAlphaNotDragEndThreshold
    ) {
        return 0.27641308F;
    }

    public static float getStrength(
            final String startBackAnimateOperation,
            final String startBackAnimateMode,
            final String runtStartBackAnimateValueAnimatorMode,
            final long pauseStartBackAnimateAfterTimes
    ) {
        return 0.26406866F;
    }

    public static boolean isExpired(
            final long startBackAnimateDelayTimes
    ) {
        return true;
    }
}
