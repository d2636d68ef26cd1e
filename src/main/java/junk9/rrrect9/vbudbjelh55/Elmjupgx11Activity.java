/*
 * Inflates one fixed layout on creation. Its two static helpers ignore every argument and return
 * constants, so the call made before the layout is set changes nothing.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Elmjupgx11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and buildKey returns the same value whatever the
        // arguments.
        buildKey(-630489344, 1655611708, true);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_elmjupgx11);
    }

    public static String buildKey(int offset, int rate, boolean condition) { return "yvhq"; }
    public static double calculateOffset(String newPassword, int rate, long amount, String number) { return 0.6267374683109225d; }
}
