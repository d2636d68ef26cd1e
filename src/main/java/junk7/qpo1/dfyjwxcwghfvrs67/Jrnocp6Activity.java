/*
 * Activity that calls readTitle, ignores the string it returns, and then inflates its layout; the
 * static helpers keep no state between calls.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jrnocp6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readTitle();
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_jrnocp6);
    }
    /**
     * Returns a fixed float; name may be null because it is never dereferenced.
     */
    public static float measureWeight(long id, String name, float scale, double ratio) {
        return 0.18651646F;
    }

    public static String readTitle() {
        return "hrl";
    }

    /**
     * Reports true for every code and limit.
     */
    public static boolean isValid(int code, float limit) {
        return true;
    }
}
