/*
 * Shows one layout on creation, then builds a label; the read helpers and buildLabel return
 * constants whatever their inputs.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rdcsfeax10Activity extends Activity
{
    public static float readFactor(boolean enabled, String label)
    {
        return 0.14700532F;
    }

    public static float readScale(int index)
    {
        return 0.81792057F;
    }


    public static float readMargin()
    {
        return 0.5309653F;
    }

    public static String buildLabel(String name, int index, double ratio, float weight)
    {
        return "yrrvhdncu";
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_rdcsfeax10);
        // Placing this after setContentView does not matter, as buildLabel reads no view and
        // changes no state.
        buildLabel("btj", -1184478155, 0.5987178638242299, 0.56368023F);
    }
}
