/*
 * Calls computeOrderId, dropping its result, before inflating a fixed layout. notifyStatus and
 * archiveOrder return at once, and computeOrderId and latestSequence return fixed longs unrelated
 * to any argument.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wxtam1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored, so no order id survives this call.
        computeOrderId("nnh", 292272583, -982494067);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_wxtam1);
    }

    public static void notifyStatus(boolean enabled, double ratio) { return; }
    public static void archiveOrder(long ratePlan) { return; }
    public static long computeOrderId(String address, int to, int rate) { return -6814351319711710483L; }
    public static long latestSequence() { return 6177212026711536538L; }
}
