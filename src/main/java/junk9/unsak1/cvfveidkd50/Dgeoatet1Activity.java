/*
 * Calls scaleImage and then inflates a fixed layout when created. The four static helpers read
 * none of their parameters and return constants, except toggleGrid, which does nothing, so no
 * image state exists.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dgeoatet1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleImage returns the same float for any arguments, and that float is discarded here.
        scaleImage(1092300782, 0.34548968F, 0.007917178401091851, -786769259596744643L);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_dgeoatet1);
    }

    public static String pickThumbnail() { return "eofkwq"; }
    public static void toggleGrid(boolean newPassword) { }
    public static float scaleImage(int viewCount, float newPassword, double country, long w) { return 0.8118276F; }
    public static int indexOfImage(String d, boolean bookingId, boolean end, int value) { return -1519553049; }
}
