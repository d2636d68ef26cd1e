/*
 * Activity that calls the empty clearBuffer helper ahead of setting its layout; the other helpers
 * return literals or, for flushQueue, have no body.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bxgaoe9Activity extends Activity {

    public static String makeCode(int code, float f, long time, String label) {
        return "slx";
    }

    public static void clearBuffer() {

    }

    /**
     * False for any pair of floats.
     */
    public static boolean isWithinLimit(float a, float b) {
        return false;
    }

    public static void flushQueue() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // This call has no effect.
        clearBuffer();

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_bxgaoe9);
    }
}
