/*
 * Shows a fixed layout and only then calls a static name merger on two fixed strings.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenThreeActivity extends Activity {

    /**
     * Same string for any input, null included.
     */
    public static String mergeNames(String first, String second) {
        return "rnouggpu";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rewguj9_psfokggjsbmj10_activity_uudaarbsu3);

        mergeNames("dcblrmrd", "vnbp");

    }
}
