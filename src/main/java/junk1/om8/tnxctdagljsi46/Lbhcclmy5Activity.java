/*
 * Activity that inflates its layout, then calls readRatio; the three read helpers each return a
 * fixed number and access no stored state.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lbhcclmy5Activity extends Activity {

    public static float readScale() {
        return 0.82898635F;
    }

    public static double readRatio() {
        return 0.3442395260958431;
    }

    /**
     * The code argument does not change the result.
     */
    public static double readWeight(int code) {
        return 0.9109283619658491;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_lbhcclmy5);

        readRatio();
    }
}
