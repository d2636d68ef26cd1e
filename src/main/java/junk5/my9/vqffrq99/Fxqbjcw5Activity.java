/*
 * Activity that calls rankScore with three literal fractions and then inflates its layout.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fxqbjcw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankScore(0.036464334f, 0.040637023214607826, 0.18566169570211688);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_fxqbjcw5);
    }

    /**
     * None of the inputs is read; the rank is one fixed int.
     */
    public static int rankScore(float currentSize, double attr, double countValue) {
        return 1476702652;
    }
}
