/*
 * Displays one layout when created; each helper returns a fixed value or does nothing, so no
 * argument changes any result.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nobwyyb3Activity extends Activity
{
    public static int readLevel(boolean enabled, double ratio)
    {
        return 207147046;
    }

    public static boolean isReady(long id, String label, long stamp)
    {
        return true;
    }


    public static int readCode()
    {
        return -432973131;
    }

    public static void prepareState()
    {
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // prepareState has an empty body, so it prepares nothing the layout relies on.
        prepareState();
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_nobwyyb3);
    }
}
