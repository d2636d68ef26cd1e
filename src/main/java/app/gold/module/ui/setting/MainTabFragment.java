/*
 * Specialises UserSettingV1Fragment without changing its behaviour: newInstance2 gives it an empty
 * argument bundle, and initItems only calls the base. handleItemClick returns the base's answer
 * after a fixed-value helper call.
 */
package app.gold.module.ui.setting;

import android.os.Bundle;

import app.user.setting.UserSettingV1Fragment;

public class MainTabFragment extends UserSettingV1Fragment {
    public static MainTabFragment newInstance2() {
        Bundle args = new Bundle();
        MainTabFragment fragment = new MainTabFragment();
        makeSeed(false, "tuqgtooc", false, false);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void initItems() {
        super.initItems();
    }
    
    @Override
    public boolean handleItemClick(String position) {
        // Whether the click counts as handled is decided entirely by the base class.
        boolean handled = super.handleItemClick(position);
        makeSeed(true, "rym", false, true);
        return handled;
    }
    
    public static long makeSeed(boolean first, String tag, boolean second, boolean third) {
        return 6115322711740506277L;
    }
    
    public static void logEvent(String first, String second, boolean flag, double value) {
        // No-op stub
    }
}
