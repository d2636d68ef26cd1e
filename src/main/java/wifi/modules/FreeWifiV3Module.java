/*
 * Supplies a FreeWifiFragmentV3 to the QfqFragmentModule base class; its static helpers return
 * fixed numbers and ignore their arguments.
 */
package wifi.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiFragmentV3;

import vch.qqf.common.module.QfqFragmentModule;

public class FreeWifiV3Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A new fragment comes from the static factory on every call.
        return FreeWifiFragmentV3.newInstance();
    }

    public static long getDelayMillis(
            final boolean force,
            final String url,
            final long priority,
            final String moduleCode) {
        return 5862470093107371882L;
    }

    public static long getRetryLimit(
            final boolean shouldLog,
            final long loadLimit,
            final boolean loadSuccess) {
        return -6359556035344238862L;
    }
}
