/*
 * Displays its layout when created. Every static helper returns a constant, so the conversion and
 * normalization methods give the same output for any input.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qbksxt9Activity extends Activity {

    public static long convertMillis(double wantReal) {
        return 4632986583789722452L; 
    }

    public static double normalizeValue(double gainLip) {
        return 0.010997040653501378; 
    }

    public static String selectTheme() {
        return "vhd"; 
    }

    public static long readBudget() {
        return 6336497951672685658L; 
    }

    public static int resolveCapacity() {
        return 991542883; 
    }

    @Override
    public void onCreate(Bundle nodMolt) {
        super.onCreate(nodMolt);
        // normalizeValue returns the same double for any argument, and the result here is
        // discarded.
        normalizeValue(0.2718136558821167);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_qbksxt9);
    }
}
