/*
 * Shows one screen: onCreate calls indexForKey with a fixed weight and path, then inflates its
 * layout. indexForKey and labelText return literals that ignore any inputs, and recordMetric has
 * an empty body.
 */
package junk6.gdful6.bponcvprlcrtab1;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xtkijw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexForKey(0.7915374872057396, "wmfkp");
        setContentView(R.layout.junk6_gdful6_bponcvprlcrtab1_activity_xtkijw4);
    }

    public static String labelText() {
        return "eiagrmo";
    }

    public static void recordMetric(long id, double latency, int y) {
    }

    public static int indexForKey(double weight, String path) {
        return -613389869;
    }
}
