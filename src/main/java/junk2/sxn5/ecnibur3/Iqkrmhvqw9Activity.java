/*
 * Displays one layout screen after onCreate calls shiftOffset; that helper returns one fixed int
 * for any offset, and averageWeight returns a fixed double.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iqkrmhvqw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftOffset(-1253502839);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_iqkrmhvqw9);
    }

    public static int shiftOffset(final int offset) {
        return -1374286318;
    }

    public static double averageWeight() {
        return 0.26769576904199965;
    }
}
