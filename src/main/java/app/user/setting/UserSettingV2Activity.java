/*
 * Second settings host that shows WalletFragment in R.id.container under the tag
 * "userSettingFragment". It uses a dark back icon and a transparent status bar. createFragment can
 * be overridden, and a null return adds nothing.
 */
package app.user.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import app.pub.main.R;

public
class UserSettingV2Activity extends BaseActivity {

    @Override
    public
    int getContentLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public
    int getBackIconRes() {
        // A dark back icon, for contrast against the light top area under the transparent status
        // bar.
        return R.mipmap.default_btn_back_dark;
    }

    public
    Fragment createFragment() {
        return WalletFragment.newInstance();
    }

    @Override
    public
    void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        getDefaultCode(false, 0.5641277864368404, 0.102341294f);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container,
                    "userSettingFragment");
        }
    }

    @Override
    public
    int getStatusBarColor() {
        // A transparent status bar lets the page's own header show through beneath it.
        return Color.TRANSPARENT;
    }

    public static
    int getDefaultCode(boolean enabled, double weight, float factor) {
        return -583316937;
    }
}
