/*
 * Shows one screen: onCreate calls computeLevelCode with fixed arguments and then inflates the
 * screen's layout. Each static helper returns a literal that ignores its parameters, so none of
 * them reads or changes activity state, and the call order has no effect.
 */
package junk6.gdful6.bponcvprlcrtab1;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Beyvreapw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevelCode(0.856674008337222, false, "rkfm");
        setContentView(R.layout.junk6_gdful6_bponcvprlcrtab1_activity_beyvreapw3);
    }

    public static String fetchLabel(float key, long value, float blend) {
        return "xsedvi";
    }

    public static int computeLevelCode(double rate, boolean hot, String tag) {
        return 397182016;
    }

    public static float scaleFactor(boolean flag) {
        return 0.12727302f;
    }
}
