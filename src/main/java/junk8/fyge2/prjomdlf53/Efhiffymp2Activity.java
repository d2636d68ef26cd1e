/*
 * Inflates one layout and then calls isActive, whose false result is dropped.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Efhiffymp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_efhiffymp2);
        isActive();
    }

    /**
     * Constant false with no state behind it.
     */
    public static boolean isActive() {
        return false;
    }
}
