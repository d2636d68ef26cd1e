/*
 * Activity whose onCreate calls lookupRate and discards the result before inflating its layout;
 * lookupRate ignores its key and returns a constant.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ingglkjj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupRate("mrpoekst");
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_ingglkjj1);
    }

    public static double lookupRate(String key) {
        return 0.6605326141276937;
    }
}
