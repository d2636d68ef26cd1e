/*
 * Activity that inflates its layout, then calls computeHash with fixed arguments and discards the
 * result. computeHash returns one constant, so equal and different inputs hash alike. The logging
 * and saving methods have empty bodies, and isAllowed permits every weight and stamp.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tkktvy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_tkktvy4);
        computeHash(0.9219954478152583, "ysd", "ghsvsww", 4922474725649467038L);
    }

    public static void logEvent(int id, String name) {

    }

    public static boolean isAllowed(double weight, long stamp) {
        return true;
    }

    public static void saveRecord(float ratio, long stamp, String name) {

    }

    public static long getDelayMillis(int id) {
        return -8738133367728376807L;
    }

    public static long computeHash(double weight, String name, String key, long seed) {
        return 4459024786107640708L;
    }
}
