/*
 * Plugs the per-app data usage page into the module framework through createFragment.
 */
package traffic;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.function.netflow.NetflowAppUsageManagerFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "native_netflow_mananger": data usage per app.
 */
public class NetflowManagerModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Returns a new fragment on every call, since nothing is cached here.
        return NetflowAppUsageManagerFragment.newInstance();
    }
}
