/*
 * Shows one fixed layout after a call to getDelayMillis whose result is dropped. The four static
 * helpers keep no state: clearEntries has an empty body, and the other three return literals
 * without reading their arguments.
 */
package junk7.lmm9.xpwlyrugk104;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gohyt2Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getDelayMillis(0.2364124F);
        setContentView(R.layout.junk7_lmm9_xpwlyrugk104_activity_gohyt2);
    }

    public static void clearEntries(String code, String title, int code0) {
    }

    /**
     * Answers true for every input.
     */
    public static boolean isReady(float ref, int size, double angle) {
        return true;
    }

    public static long getDelayMillis(float scale) {
        return -2277956571498192026L;
    }

    public static int getLevelIndex(String title, boolean flag, long base) {
        return -1507611083;
    }
}
