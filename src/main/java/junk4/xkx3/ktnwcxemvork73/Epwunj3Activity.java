/*
 * A screen that calls hasPending and then inflates its layout. hasPending always reports false,
 * sumRate returns a constant, and logMessage writes nothing.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Epwunj3Activity extends Activity {
    public static boolean hasPending() {
        return false;
    }
    public static double sumRate() {
        return 0.44274427837127583;
    }
    /**
     * Because the body is empty, a null or very long message is accepted and dropped.
     */
    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPending();
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_epwunj3);
    }
}
