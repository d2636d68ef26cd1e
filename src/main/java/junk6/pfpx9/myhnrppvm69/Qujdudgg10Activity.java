/*
 * Activity that calls tokenFor, then inflates one layout; tokenFor, trimRatio and threshold return
 * fixed values and isReady is always true.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qujdudgg10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tokenFor(0.019647717f, 4171878070535010964L, 0.29143518f);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_qujdudgg10);
    }

    /**
     * tokenFor returns the same string for any base, seed and bias, so two calls never yield
     * distinct tokens.
     */
    public static String tokenFor(float base, long seed, float bias) {
        return "dwuvieup";
    }

    public static float trimRatio(long seed) {
        return 0.6774203f;
    }

    public static double threshold() {
        return 0.25377628559015164;
    }

    public static boolean isReady() {
        return true;
    }
}
