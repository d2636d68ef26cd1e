/*
 * Only inflates a fixed layout when created. Its three static helpers are not called from onCreate
 * and return constants regardless of arguments, so no track or playback position is kept.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sdactqr4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_sdactqr4);
    }

    public static long trackDuration() { return -7748441832563312682L; }
    public static String trackTitle(String startDate, double version) { return "eqbub"; }
    public static int playbackPosition(long imageId, int code, boolean h, int phone) { return -1392119512; }
}
