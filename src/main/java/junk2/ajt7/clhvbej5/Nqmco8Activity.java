/*
 * Shows one layout on creation after a setStatus call; logStatus and setStatus do nothing, and the
 * read, check and format helpers return constants, so no status persists between calls.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nqmco8Activity extends Activity
{
    public static void logStatus(float weight, boolean enabled, String label, boolean flag)
    {
    }

    /**
     * isStatusOk gives false for every stamp, even right after setStatus, since nothing is stored.
     */
    public static boolean isStatusOk(long stamp)
    {
        return false;
    }

    public static void setStatus(int index, long start, long end)
    {
    }

    public static int readStatusCode(double ratio)
    {
        return -1180914702;
    }


    public static String formatStatus(long stamp, float weight)
    {
        return "xviaak";
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatus(1786058548, -7519002692350972447L, 1087911388701568467L);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_nqmco8);
    }
}
