/*
 * Activity that inflates one layout, then calls labelText; its five static helpers each return a
 * constant and read no shared state, so the call order after setContentView does not matter.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Osrwgw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_osrwgw9);

        labelText(0.6613228f, true, 0.9559576f, 0.3485555f);
    }

    public static float alphaLevel() {
        return 0.5599434f;
    }

    public static long startOffset() {
        return 5858896548830284884L;
    }

    /**
     * indexOf returns the same negative int for any factor, base and span.
     */
    public static int indexOf(double factor, long base, float span) {
        return -1945645930;
    }

    public static String labelText(float threshold, boolean onlyFirst, float bias, float minScore) {
        return "xahou";
    }

    public static String hintText() {
        return "mwlgmonfcp";
    }
}
