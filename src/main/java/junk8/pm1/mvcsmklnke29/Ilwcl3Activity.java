/*
 * Fetches a layout id that is not passed on, then inflates its layout through R directly; the
 * helpers return literals.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ilwcl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getLayoutId(0.9988546165806436);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_ilwcl3);
    }

    /**
     * The minimum argument has no bearing on the result.
     */
    public static long getDurationMillis(double minimum) {
        return 161479855143427421L;
    }

    /**
     * Returns the same int for every loop value.
     */
    public static int getLayoutId(double loop) {
        return -2069789927;
    }

    public static double getRotation() {
        return 0.3259463778378482;
    }
}
