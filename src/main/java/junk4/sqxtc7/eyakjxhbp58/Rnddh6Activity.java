/*
 * A screen whose onCreate calls mixSeed with two fixed seeds and a flag before setting its layout.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rnddh6Activity extends Activity {
    /**
     * No mixing takes place: the seeds and the flag are ignored and one constant int is returned,
     * so the result is the same on every run.
     */
    public static int mixSeed(long firstSeed, long secondSeed, boolean flag) {
        return 1576479376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(6489967494470372533L, -6705686613027688899L, true);
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_rnddh6);
    }
}
