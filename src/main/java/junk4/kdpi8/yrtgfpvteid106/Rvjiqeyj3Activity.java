/*
 * Calls isAllowed before inflating its layout and ignores the result. That result is true for any
 * code and honor value.
 */
package junk4.kdpi8.yrtgfpvteid106;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rvjiqeyj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(1671293352, true);
        setContentView(R.layout.junk4_kdpi8_yrtgfpvteid106_activity_rvjiqeyj3);
    }

    public static boolean isAllowed(int code, boolean honor) { return true; }
}
