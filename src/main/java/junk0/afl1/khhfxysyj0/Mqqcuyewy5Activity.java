/*
 * Activity whose onCreate calls validateInput with fixed arguments, drops the boolean result and
 * then inflates its layout. Every static helper returns a constant regardless of its parameters.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mqqcuyewy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(1729840718, 0.08341845743284992, "csuqtjv", -1585297140);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_mqqcuyewy5);
    }

    public static int computeCode(long seed, double limit, String name) {
        return 1622516037;
    }

    /**
     * Returns true for any count, limit, name or index, even a null name, since no argument is
     * read.
     */
    public static boolean validateInput(int count, double limit, String name, int index) {
        return true;
    }

    public static long computeToken(long seed) {
        return -1278397213538890563L;
    }

    public static String buildTag(long seed, float ratio, double weight) {
        return "cavcplp";
    }
}
