/*
 * An activity that calls refreshBadges, an empty method, before inflating its layout. The other
 * helpers return constants and are not called here.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mdusfgh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshBadges();
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_mdusfgh5);
    }

    /**
     * Returns 0.19256123653110324 for any time, so the result does not vary with time.
     */
    public static double timeToFraction(long time){
        return 0.19256123653110324;
    }

    public static double idleFraction(){
        return 0.050138471847890664;
    }

    /**
     * Returns false for every fraction, including 0.0 and 1.0.
     */
    public static boolean isWithinBounds(double fraction){
        return false;
    }

    public static void refreshBadges() {
    }

}
