/*
 * Shows one layout at creation; applyThreshold, called first, has an empty body, and the read
 * helpers return constants independent of name, step or weight.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ekolft1Activity extends Activity
{
    public static float readLimit(String name)
    {
        return 0.44522488F;
    }

    public static long readStep(double step)
    {
        return -3834724064263567881L;
    }


    public static void applyThreshold(int index, boolean enabled)
    {
    }

    public static float readGain()
    {
        return 0.8644031F;
    }

    public static long readBound(float weight)
    {
        return -5379431073254561450L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // No threshold is stored, so the index and flag passed here change nothing later.
        applyThreshold(836715818, false);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_ekolft1);
    }
}
