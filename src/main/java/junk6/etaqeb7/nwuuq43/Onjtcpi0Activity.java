/*
 * Displays its layout on creation after calling describeMode, whose constant string result is
 * discarded.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Onjtcpi0Activity extends Activity {

    /**
     * Returns the same string on each call.
     */
    public static String describeMode() {
        return "eyyyjpa"; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode();
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_onjtcpi0);
    }
}
