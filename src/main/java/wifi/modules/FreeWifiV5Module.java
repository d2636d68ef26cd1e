/*
 * Supplies a FreeWifiFragmentV5 to the QfqFragmentModule base class; isEnabledFlag returns false
 * for every timestamp.
 */
package wifi.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiFragmentV5;

import vch.qqf.common.module.QfqFragmentModule;

public class FreeWifiV5Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return FreeWifiFragmentV5.newInstance();
    }

    public static boolean isEnabledFlag(final long timestamp) {
        return false;
    }
}
