/*
 * Specialises UserCenterFragment. newInstance3 builds it with an empty argument bundle, and
 * onCreate and onUnknownItem hand straight to the superclass. The only thing they add are calls to
 * static helpers that return fixed values, and those results are dropped.
 */
package app.gold.module.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obdeto.main.ui.UserCenterFragment;

public class CoinRewardFragment extends UserCenterFragment {

    public static CoinRewardFragment newInstance3() {
        Bundle args = new Bundle();
        getTag(0.3416335f);
        CoinRewardFragment fragment = new CoinRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
    }

    /**
     * Base handling runs first; the helper call after it has no effect on the item.
     */
    @Override
    public void onUnknownItem(String position) {
        super.onUnknownItem(position);
        getTag(0.7335329f);
    }
    
    public static String getTag(float value) {
        return "lhj";
    }
	
    public static int getColor(boolean first, String key, String fallback, boolean second) {
        return -16857346;
    }
    
    public static float getRatio() {
        return 0.52206147f;
    }
    
    public static long getSeed(int value) {
        return 4871322578255477506L;
    }
    
    public static String getName() {
        return "mftvsmfw";
    }
}
