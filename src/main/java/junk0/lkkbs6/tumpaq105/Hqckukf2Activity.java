/*
 * Activity that inflates its layout after calling calculateTax, whose result is the same float for
 * every count, flag pair and postal value passed in.
 */
package junk0.lkkbs6.tumpaq105;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hqckukf2Activity extends Activity {
    public static float calculateTax(int count, boolean countryCode, boolean currency, double postalCode) {
        return 0.50955886f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTax(381661168, true, false, 0.8629933979597442);
        setContentView(R.layout.junk0_lkkbs6_tumpaq105_activity_hqckukf2);
    }


}
