/*
 * Shows one layout when created, first running a range check whose outcome is fixed.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ophbjh0Activity extends Activity
{
    /**
     * Never compares min with max: the call in onCreate, with min 0.95 above max 0.79, gets false,
     * exactly as an in-order range would.
     */
    public static boolean checkRange(double min, String low, String high, double max)
    {
        return false;
    }

    public static int scoreValue(long seed, double ratio, float weight, int index)
    {
        return 88187958;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkRange(0.9515640940164668, "ayrrowoddl", "eqwujc", 0.7909858762124927);
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_ophbjh0);
    }
}
