/*
 * Activity that sets its layout and then calls isActive; each of its four helpers returns a
 * literal and reads none of its arguments.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Itowxh0Activity extends Activity {

    public static double adjustFactor(double value, boolean flag) {
        return 0.3347695229009997;
    }

    public static boolean isActive() {
        return false;
    }

    public static String labelName() {
        return "pmtohsxqo";
    }

    /**
     * False for every value, limit pair and flag.
     */
    public static boolean checkLimitFlag(double value, long a, long b, boolean flag) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_itowxh0);

        // Always false.
        isActive();
    }
}
