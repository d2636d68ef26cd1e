/*
 * Shows one layout screen: onCreate runs the superclass setup, calls applyOffset with fixed
 * arguments and ignores its result, then inflates the layout.
 */
package junk8.dwn0.xvnfiovjxgrt48;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Erkolcln2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-896603540296384601L, "ipn");
        setContentView(R.layout.junk8_dwn0_xvnfiovjxgrt48_activity_erkolcln2);
    }

    /**
     * Ignores both arguments and returns the same fixed int on every call.
     */
    public static int lookupIndex(String prefix, String name) {
        return -1067795480;
    }

    public static long applyOffset(long value, String label) {
        return 1525543460927349711L;
    }

    public static int scaleValue(float value, String label) {
        return -27631651;
    }
}
