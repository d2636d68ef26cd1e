/*
 * Shows one layout screen; onCreate first calls formatTag, which returns the same string for every
 * float, NaN included.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pcufh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(0.6399496f);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_pcufh0);
    }

    public static String formatTag(final float value) {
        return "agmjkne";
    }
}
