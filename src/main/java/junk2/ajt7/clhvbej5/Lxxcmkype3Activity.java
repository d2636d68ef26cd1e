/*
 * Shows one layout at creation, then calls applyOffset; the offset helpers return constants and
 * resetOffset has an empty body, so there is no offset state to reset.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lxxcmkype3Activity extends Activity
{
    /**
     * Applies nothing: both inputs are ignored and the result is fixed.
     */
    public static double applyOffset(float weight, double ratio)
    {
        return 0.11561460553296476;
    }

    public static double readOffsetB(double ratio)
    {
        return 0.7117387241479322;
    }


    public static long readOffsetA()
    {
        return -1968882908089382145L;
    }

    public static void resetOffset()
    {
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_lxxcmkype3);
        applyOffset(0.14564067F, 0.2406918381642945);
    }
}
