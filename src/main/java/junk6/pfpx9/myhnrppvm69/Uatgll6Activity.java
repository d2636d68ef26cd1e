/*
 * Activity that calls bucketOf, then inflates one layout; its four static helpers return constants
 * and share no state.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uatgll6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bucketOf(-1206212087, 0.4351209118361158);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_uatgll6);
    }

    public static String titleText() {
        return "nwiaqrqapp";
    }

    public static float scoreFor(long value, float scale, double bias) {
        return 0.56401104f;
    }

    /**
     * bucketOf gives the same int for any start and span, including a zero or negative span.
     */
    public static int bucketOf(int start, double span) {
        return 1054721179;
    }

    public static int countHits(long total) {
        return 1418638005;
    }
}
