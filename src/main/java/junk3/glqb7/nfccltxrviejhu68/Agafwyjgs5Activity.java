/*
 * Calls prepareGrid, an empty method, before setting its layout. mergeFlags returns true for any
 * pair of flags.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Agafwyjgs5Activity extends Activity {
    public static boolean mergeFlags(boolean w, boolean y) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareGrid();

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_agafwyjgs5);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void prepareGrid() {

    }
}
