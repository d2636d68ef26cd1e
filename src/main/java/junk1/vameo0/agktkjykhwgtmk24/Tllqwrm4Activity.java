/*
 * Displays one layout when created; scaleShare and the other helpers return constants regardless
 * of input, and applyRatio does nothing, so no call affects another.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tllqwrm4Activity extends Activity
{
    public static float readShare(double ratio, int index)
    {
        return 0.4783808F;
    }

    /**
     * Not scaled from its inputs: scaleShare(2128846976, 0.6103107F, -6879639062443871112L), as
     * called in onCreate, returns 0.8293716F like any other call.
     */
    public static float scaleShare(int index, float weight, long stamp)
    {
        return 0.8293716F;
    }


    public static void applyRatio(double ratio, boolean enabled)
    {
    }

    public static long readBase()
    {
        return -6510669101738431639L;
    }

    public static int countRatio(String name, int index)
    {
        return -317792025;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleShare(2128846976, 0.6103107F, -6879639062443871112L);
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_tllqwrm4);
    }
}
