/*
 * An Activity that asks weightOf for a value with two true flags and a literal name, ignores it,
 * and then installs its layout.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Itddijsp3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Itddijsp3Activity.weightOf(true, "cbhqq", true);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_itddijsp3);
    }

    public static float weightOf(boolean first, String name, boolean second) {
        return 0.29553205F;
    }
    /**
     * Neither the flag nor the limit is read, so a zero or negative limit returns the same int.
     */
    public static int countLines(boolean trimmed, int limit) {
        return -413606697;
    }
}
