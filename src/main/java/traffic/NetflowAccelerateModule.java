/*
 * Plugs the one-tap speed-up page into the module framework through createFragment.
 */
package traffic;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.function.netflow.NetflowMainAccelerateFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "native_netflow_accelerate": the one-tap speed-up page.
 */
public class NetflowAccelerateModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Returns a new fragment on every call, since nothing is cached here.
        return NetflowMainAccelerateFragment.newInstance();
    }
}
