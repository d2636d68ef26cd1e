/*
 * Inflates one fixed layout when created. The four static helpers ignore their arguments and
 * either do nothing or return constants, so nothing they produce reaches the screen.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bgvmu5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run first, because Android throws if an activity skips
        // it.
        super.onCreate(savedInstanceState);
        // recordMetric has an empty body, so this call leaves no state behind.
        recordMetric(8264074773168126959L, "mols", 0.4388433209281145);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_bgvmu5);
    }

    public static boolean isValueValid(double arg) { return false; }
    public static double computeWeight(String firstField, double rate) { return 0.46694512698365476d; }
    public static void recordMetric(long userId, String eventName, double amount) { }
    public static double scaleAmount(String eventName, double amount, boolean condition) { return 0.8757757592082474d; }
}
