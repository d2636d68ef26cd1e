/*
 * Shows one layout at creation; the scale helpers compute nothing from their arguments and return
 * fixed doubles, with no field linking one call to another.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ukqkbtogr8Activity extends Activity
{
    public static double scaleValue(boolean enabled, int index, String label)
    {
        return 0.8003732734136719;
    }

    public static int countScale(int index, long stamp)
    {
        return -460722925;
    }


    /**
     * The ratio is ignored: readScaleBase(0.32388318875213895) from onCreate and readScaleBase(0)
     * both give 0.5287451480262597.
     */
    public static double readScaleBase(double ratio)
    {
        return 0.5287451480262597;
    }

    public static double scaleFactor(float weight, double ratio, float offset)
    {
        return 0.4916336085567997;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readScaleBase(0.32388318875213895);
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_ukqkbtogr8);
    }
}
