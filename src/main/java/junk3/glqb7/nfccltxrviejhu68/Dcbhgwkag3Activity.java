/*
 * Sets its layout, then picks a code from two strings, a long and a flag. pickCode and nextSeed
 * return constants, so nextSeed yields the same seed whatever is fed in.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dcbhgwkag3Activity extends Activity {
    public static long nextSeed(long l, float z, int d) {
        return 4433612329788762996L;
    }

    public static int pickCode(String u, long x, String a, boolean m) {
        return 382400615;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_dcbhgwkag3);
        int code = pickCode("imqeyl", -2778068794715814485L, "qnrasg", false);
    }
}
