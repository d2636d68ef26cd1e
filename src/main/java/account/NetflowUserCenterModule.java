/*
 * Backs the user-centre tab with a page: createFragment hands the tab the fragment from
 * UserCenterFragment.newInstance, and nothing else is overridden.
 */
package account;

import androidx.fragment.app.Fragment;

import com.obdeto.main.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "native_netflow_usercenter": the user centre.
 */
public class NetflowUserCenterModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserCenterFragment.newInstance();
    }
}
