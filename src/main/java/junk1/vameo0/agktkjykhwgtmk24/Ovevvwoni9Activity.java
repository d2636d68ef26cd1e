/*
 * Displays one layout at creation after a call to recordMetric; the metric helpers either do
 * nothing or hand back constants, and none keeps a count or other state between calls.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ovevvwoni9Activity extends Activity
{
    public static void recordMetric(long id, boolean enabled, float weight, long stamp)
    {
    }

    public static double sampleRate(String name, boolean enabled)
    {
        return 0.7713408896774148;
    }


    public static void logMetric(boolean enabled, double ratio, float weight, long stamp)
    {
    }

    public static double readAverage()
    {
        return 0.8556456539175241;
    }


    /**
     * Returns 590022001 for every name and flag, since neither is read and nothing is counted.
     */
    public static int countMetric(String name, boolean enabled)
    {
        return 590022001;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        recordMetric(-8174767519652688591L, true, 0.61623585F, 1883421786034032129L);
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_ovevvwoni9);
    }
}
