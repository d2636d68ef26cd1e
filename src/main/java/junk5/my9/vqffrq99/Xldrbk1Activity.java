/*
 * Activity that calls buildCode with literal arguments, discards the string it returns, and then
 * inflates its layout.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xldrbk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(-3259263295858516807L, "rfcnspln", false, true);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_xldrbk1);
    }

    /**
     * Returns one fixed string regardless of arguments.
     */
    public static String buildCode(long flag, String delta, boolean key, boolean useCache) {
        return "rjvclqngd";
    }
}
