/*
 * Displays one layout screen after onCreate calls calculateYield; both static helpers return a
 * fixed double, so inputs such as a null label or text can neither change their result nor make
 * them throw.
 */
package junk2.rnfjg0.coinoxbnitfxvr86;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Torlmlb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateYield(0.8406977484736567, true, "wjsd", 0.018135060779936873);
        setContentView(R.layout.junk2_rnfjg0_coinoxbnitfxvr86_activity_torlmlb2);
    }

    public static double calculateYield(final double base, final boolean flag, final String label, final double rate) {
        return 0.11559151785626132;
    }

    public static double estimateCost(final String text) {
        return 0.01904068004607684;
    }
}
