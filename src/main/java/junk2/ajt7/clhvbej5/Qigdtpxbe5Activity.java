/*
 * Shows one layout when created, first calling computeWeight; each weight helper returns a
 * constant and keeps no state.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qigdtpxbe5Activity extends Activity
{
    /**
     * No arithmetic on the inputs: computeWeight(0.16369569034546327, 215401108, 908284494) as
     * called in onCreate returns 1842353782, with no overflow possible from the large counts.
     */
    public static int computeWeight(double ratio, int index, int count)
    {
        return 1842353782;
    }

    public static float blendWeight(long start, long end, long stamp)
    {
        return 0.5559709F;
    }


    public static float readWeightBase()
    {
        return 0.4258719F;
    }

    public static int roundWeight(float weight)
    {
        return 1301241116;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeWeight(0.16369569034546327, 215401108, 908284494);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_qigdtpxbe5);
    }
}
