/*
 * Shows one layout screen after onCreate calls validateToggle; the helpers read no arguments, so
 * validateToggle and checkLimit both answer true even for a false flag or a null label, and
 * pollInterval and renderHint return constants.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qhdknwda8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToggle(true);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_qhdknwda8);
    }

    public static boolean validateToggle(final boolean flag) {
        return true;
    }

    public static boolean checkLimit(final float limit, final String label, final long stamp) {
        return true;
    }

    public static String renderHint(final float scale, final long stamp, final double ratio) {
        return "flstehrcbs";
    }

    public static int pollInterval() {
        return 717134682;
    }
}
