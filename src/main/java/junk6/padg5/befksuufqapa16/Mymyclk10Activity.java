/*
 * Activity that inflates one layout after calling tagFor; its five static helpers keep no state
 * and each returns a fixed result or, for logEvent, nothing.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mymyclk10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagFor(725902558892477986L, true);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_mymyclk10);
    }

    public static void logEvent(String str) {
        // do nothing
    }

    /**
     * matches returns true for any pair, even two different or null strings, since neither is
     * read.
     */
    public static boolean matches(String a, String b) {
        return true;
    }

    public static double ratioOf(long base) {
        return 0.6444387514882342;
    }

    public static String tagFor(long seed, boolean flip) {
        return "kmbor";
    }

    public static long stampTime(float a, boolean b, float c) {
        return 662831784845329920L;
    }
}
