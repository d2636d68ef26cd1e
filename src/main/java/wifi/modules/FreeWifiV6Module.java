/*
 * Supplies a FreeWifiFragmentV6 to the QfqFragmentModule base class; its static checks return
 * fixed booleans whatever their arguments are.
 */
package wifi.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiFragmentV6;

import vch.qqf.common.module.QfqFragmentModule;

public class FreeWifiV6Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return FreeWifiFragmentV6.newInstance();
    }

    public static boolean isVisibleNow(final double current) {
        return true;
    }

    public static boolean isReady(
            final boolean isResumed,
            final String adPlaceTag,
            final String closeReason
    ) {
        return false;
    }
}
