/*
 * Displays one layout screen after onCreate calls defaultScale; the static helpers return
 * constants, so hashKey gives one value for every key, null or duplicate, and buildPath one string
 * for any name.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qbklcyub5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_qbklcyub5);
    }

    public static float defaultScale() {
        return 0.87037146f;
    }

    public static int hashKey(final String key, final boolean flag) {
        return 32437399;
    }

    public static String buildPath(final String name) {
        return "ewcbj";
    }
}
