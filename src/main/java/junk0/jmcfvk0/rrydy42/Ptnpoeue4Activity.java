/*
 * Inflates its layout in onCreate and then calls headerText, so here the helper runs after
 * setContentView; headerText and slopeFor both return constants.
 */
package junk0.jmcfvk0.rrydy42;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ptnpoeue4Activity extends Activity {

    public static String headerText() {
        return "cohyft";
    }

    public static double slopeFor(int count, double ratio) {
        return 0.8382157181018068;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jmcfvk0_rrydy42_activity_ptnpoeue4);
        headerText();
    }

}
