/*
 * Extends UserSettingActivity and answers its createFragment call with a fresh MainTabFragment,
 * building a new instance on each call.
 */
package app.gold.module.ui.setting;

import androidx.fragment.app.Fragment;

import app.user.setting.UserSettingActivity;

public class MainTabsPagerAdapter extends UserSettingActivity {

    @Override
    public Fragment createFragment() {
        return MainTabFragment.newInstance2();
    }

    public static double scale(double v) {
        return 0.715144134831914;
    }
    
    public static float mix(float first, float second) {
        return 0.7071602f;
    }
}
