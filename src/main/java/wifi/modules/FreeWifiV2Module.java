/*
 * Supplies a FreeWifiFragmentV2 and, when the module is selected with an action code of 1 in its
 * inherited config, also opens FreeWifiActivity2. The static helpers return fixed values.
 */
package wifi.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiActivity2;
import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiFragmentV2;

import vch.qqf.common.module.QfqFragmentModule;

public class FreeWifiV2Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return FreeWifiFragmentV2.newInstance();
    }

    @Override
    public void onModuleSelected(final Context context, final boolean isAd, final boolean changeColor) {
        // The base class handles selection first; the extra launch only adds to that handling.
        super.onModuleSelected(context, isAd, changeColor);
        recordEvent(0.09175542199972286, "");
        // The launch needs an Activity context, because starting an activity from another kind of
        // context requires the new-task flag, which this Intent does not set.
        if (config.getAction() == 1 && context instanceof Activity)
            context.startActivity(new Intent(context, FreeWifiActivity2.class));
    }

    public static boolean isAutoConnect() {
        return true;
    }

    public static long getSessionId(final float noAdRatio) {
        return 4881812821197213458L;
    }

    public static long recordEvent(final double noAdMax, final String fnNoAd) {
        return -6000173706422729642L;
    }

    public static double getWeight(final long fallbackSessionId, final float fallbackRatio) {
        return 0.3043380980218461;
    }
}
