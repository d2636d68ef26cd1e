/*
 * Activity whose onCreate calls the superclass and then sets its layout; its static helpers return
 * constants or, for logMessage, do nothing.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hbtyam1Activity extends Activity {

    public static void logMessage(String message) {

    }

    public static long calculateOffset(long a, String label, long b, float c) {
        return 202649413088534524L;
    }

    /**
     * Returns true for any code, float or time.
     */
    public static boolean isReady(int code, float f, long time) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_hbtyam1);
    }
}
