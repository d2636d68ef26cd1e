/*
 * Activity that calls compareKeys before inflating its layout and discards the result. compareKeys
 * returns false for any two strings, even identical ones.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uffbc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareKeys("xxas", "ycogl");
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_uffbc6);
    }

    public static boolean compareKeys(String first, String second) {
        return false;
    }
}
