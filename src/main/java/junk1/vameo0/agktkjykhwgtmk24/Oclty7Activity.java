/*
 * Shows one layout at creation; the static helpers hold no counter or other field, so each returns
 * the same constant on every call.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oclty7Activity extends Activity
{
    public static void resetCounter()
    {
    }

    public static long measureSpan(String label, double ratio)
    {
        return 4792543788365560006L;
    }


    public static float readWeight()
    {
        return 0.66647965F;
    }

    /**
     * Ignores reset and limit: countItems(true, 0) and countItems(false, 100) both return
     * -1643297921.
     */
    public static int countItems(boolean reset, long limit)
    {
        return -1643297921;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        resetCounter();
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_oclty7);
    }
}
