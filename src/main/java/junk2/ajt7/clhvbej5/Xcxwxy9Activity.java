/*
 * Shows one layout at creation and calls none of the timer helpers; each returns a constant, so
 * computeElapsed gives the same result whatever start and end are.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xcxwxy9Activity extends Activity
{
    public static long readTimerStart()
    {
        return -7559195980208982446L;
    }

    public static int countTicks(String name, double start, double end, boolean enabled)
    {
        return -402755160;
    }

    /**
     * computeElapsed(0, 10, true) and computeElapsed(10, 0, false) both return 0.4049765927558996.
     */
    public static double computeElapsed(double start, double end, boolean enabled)
    {
        return 0.4049765927558996;
    }


    public static double readTimerSpan()
    {
        return 0.4056957348762711;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_xcxwxy9);
    }
}
