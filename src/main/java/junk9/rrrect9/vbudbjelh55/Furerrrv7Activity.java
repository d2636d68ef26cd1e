/*
 * Calls findIndex on creation, dropping its result, and then inflates a fixed layout. Every static
 * helper here returns a constant regardless of its arguments.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Furerrrv7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findIndex returns the same long for any strings, null included, since it never reads
        // them.
        findIndex("ldmbdnb", true, "aird");
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_furerrrv7);
    }

    public static long findIndex(String payload, boolean values, String u) { return -4663809476813970163L; }
    public static float scoreMatch(long text, float min, long startDate) { return 0.7903088F; }
    public static long countResults(double ttl) { return -4755880133408507509L; }
}
