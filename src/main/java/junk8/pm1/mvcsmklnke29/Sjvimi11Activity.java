/*
 * Gets a seed value, ignores it, and inflates a fixed layout.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sjvimi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getSeedValue(false);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_sjvimi11);
    }

    /**
     * Returns the same long whether terminate is true or false.
     */
    public static long getSeedValue(boolean terminate) {
        return 8040763996008781923L;
    }
}
