/*
 * Displays one layout when created, after a storeSeed call; storeSeed keeps nothing and the other
 * seed helpers return constants whatever seed, index or weight they get.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Etmjgpac2Activity extends Activity
{
    public static float readSeedRate(int index, boolean enabled, double ratio)
    {
        return 0.96297467F;
    }

    public static void storeSeed(String name, double ratio, long stamp)
    {
    }


    /**
     * readSeedBase(0) and readSeedBase(Long.MAX_VALUE) both return -3567549725791526441L; the seed
     * is never read.
     */
    public static long readSeedBase(long seed)
    {
        return -3567549725791526441L;
    }

    public static String formatSeed(float weight, int index)
    {
        return "lhdecxiwe";
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        storeSeed("nmk", 0.744335085456962, 7215921590990471259L);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_etmjgpac2);
    }
}
