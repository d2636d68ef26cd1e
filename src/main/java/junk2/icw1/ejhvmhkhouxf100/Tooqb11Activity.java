/*
 * Defines a screen that calls computeTotal once, discards its result, and sets its layout.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tooqb11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(true, false, "ohmfp", 0.5912812831750557);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_tooqb11);
    }

    /**
     * No argument is read, so a null text causes no exception and the result stays constant.
     */
    public static int computeTotal(boolean flag, boolean enabled, String text, double value) {
        return -289804877;
    }
}
