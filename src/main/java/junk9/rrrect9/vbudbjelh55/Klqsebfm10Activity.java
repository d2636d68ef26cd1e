/*
 * Calls rankItem on creation, discarding its result, and inflates a fixed layout. Each static
 * helper here either has an empty body or returns a constant unrelated to its arguments.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Klqsebfm10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rankItem never reads h, userId or price.
        rankItem(0.19089425F, -1973679523, 0.6886057372634264);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_klqsebfm10);
    }

    public static void clearFilters() { }
    public static float rankItem(float h, int userId, double price) { return 0.28829205F; }
    public static String decorateName(String url, float isCaseSensitive) { return "tchvemsjk"; }
}
