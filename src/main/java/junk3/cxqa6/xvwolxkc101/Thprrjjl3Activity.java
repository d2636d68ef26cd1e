/*
 * Looks up a ratio for a key before showing its layout. ratioFor and isAllowed return constants
 * for any input, while flushBuffer and recordSession have empty bodies.
 */
package junk3.cxqa6.xvwolxkc101;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Thprrjjl3Activity extends Activity {
    public static void flushBuffer() {}

    public static float ratioFor(int key) {
        return 0.3359834F;
    }

    public static void recordSession(boolean s, boolean p, long g, boolean b) {}

    public static boolean isAllowed(int k, String u, boolean f) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float weight = ratioFor(324714601);

        setContentView(R.layout.junk3_cxqa6_xvwolxkc101_activity_thprrjjl3);
    }
}
