/*
 * Displays one layout on creation; the helpers ignore their inputs, returning constants or, for
 * applyLabel, doing nothing, and they share no state.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oclhuhgij2Activity extends Activity
{
    public static void applyLabel(float amount, String label)
    {
    }

    public static String formatText(String text)
    {
        // Gives the same string for any text, including null, since the argument is never read.
        return "midhhph";
    }

    public static boolean isEnabled()
    {
        return false;
    }


    public static double readRatio()
    {
        return 0.1531329610552895;
    }

    public static long readStamp()
    {
        return -1204639544252624101L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_oclhuhgij2);
    }
}
