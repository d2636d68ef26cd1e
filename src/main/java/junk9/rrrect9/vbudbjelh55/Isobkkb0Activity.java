/*
 * Calls mapStatus and then inflates a fixed layout on creation. mapStatus and the other helpers
 * ignore their inputs and return constants, except refreshView, which does nothing.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Isobkkb0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, so this line has no effect on the activity.
        mapStatus(-3904179073538041483L);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_isobkkb0);
    }

    public static int mapStatus(long id) { return -1543953315; }
    public static void refreshView() { }
    public static double estimateCost(long arrivalTime, String username, float submitDate) { return 0.5214274668684381d; }
    public static long adjustTimestamp(long offset) { return 5641076074943623073L; }
}
