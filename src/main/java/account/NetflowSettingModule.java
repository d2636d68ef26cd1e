package account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import net.valrorel.app.ui.setting.NetflowSettingActivity;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "native_netflow_setting": the settings are their own screen, so a tap on the tab opens
 * {@link NetflowSettingActivity} and the tab has no page of its own.
 */
public class NetflowSettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean isAnim) {
        super.onModuleSelected(context, selected, isAnim);
        if (isAnim && context instanceof Activity) {
            context.startActivity(new Intent(context, NetflowSettingActivity.class));
        }
    }
}
