/*
 * An Android activity that inflates a fixed layout when it is created. formatKey and nextSeed each
 * return a constant regardless of their arguments. onCreate calls formatKey with two long literals
 * before setContentView and does not keep the returned string.
 */
package junk3.vy8.riytqkjsjn33;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Scgtrehi3Activity extends Activity {

    public static String formatKey(long unusedId, long unusedFlags) {
        return "nfopgok";
    }

    public static long nextSeed(long unusedSeed, boolean unusedFlag, double unusedSalt, float unusedDelta) {
        return 7177048023217073755L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatKey(-8544084001215351912L, 6631628802786756776L);

        setContentView(R.layout.junk3_vy8_riytqkjsjn33_activity_scgtrehi3);
    }
}
