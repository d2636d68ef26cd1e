/*
 * Activity that calls pickDelay, then inflates one layout; three static helpers each return a
 * constant and keep no state.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hhwksr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickDelay(true, 0.7232823147228403);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_hhwksr2);
    }

    public static String formatId(long value) {
        return "mwu";
    }

    public static long pickDelay(boolean lenient, double slack) {
        return 8639462878176602853L;
    }

    /**
     * parseCount never reads input, so an empty, null or non-numeric string gives the same long
     * without throwing.
     */
    public static long parseCount(String input) {
        return 9130785639874131062L;
    }
}
