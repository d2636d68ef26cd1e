/*
 * Shows one layout when created, after calling formatRate; the rate helpers return constants and
 * never derive one value from another or from their inputs.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vftpjid4Activity extends Activity
{
    public static int readRankA(long seed)
    {
        return -1947296444;
    }

    public static double computeRate(long start, long end, int index, float weight)
    {
        return 0.23393585946117457;
    }

    /**
     * Despite the name this formats nothing: any name, weight and index give 0.02598232F.
     */
    public static float formatRate(String name, float weight, int index)
    {
        return 0.02598232F;
    }


    public static long readRateBase(float weight)
    {
        return 3451253174306366312L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatRate("supaaiw", 0.94032294F, 2107454053);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_vftpjid4);
    }
}
