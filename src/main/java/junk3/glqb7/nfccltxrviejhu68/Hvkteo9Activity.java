/*
 * Gets a count from scanCount before displaying its layout. scanCount returns one constant
 * integer, so its float, string and flag arguments never affect the count.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hvkteo9Activity extends Activity {
    public static int scanCount(float x, String p, boolean a) {
        return 875418673;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = scanCount(0.09043676F, "ilbntso", false);

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_hvkteo9);
    }
}
