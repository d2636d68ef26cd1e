/*
 * Sets one fixed layout when created, after a call to trackView, which has an empty body. The
 * remaining helpers return fixed strings or a fixed long and read none of their parameters.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hefdb4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has no side effect, because trackView does nothing with the four values passed.
        trackView(0.8437954015384552, "lxrqtcnt", -2864413, 0.6946166F);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_hefdb4);
    }

    public static String buildTitle() { return "evnv"; }
    public static long nextSequence(boolean languageCode) { return -6784012600664570185L; }
    public static void trackView(double d, String url, int w, float url1) { }
    public static String formatLabel(double width, boolean ttl, String i, boolean day) { return "oxu"; }
}
