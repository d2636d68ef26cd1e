/*
 * Activity that calls defaultRadius, drops its result, and inflates a fixed layout.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tsvxhv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRadius();
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_tsvxhv1);
    }

    /**
     * Returns the same radius on every call.
     */
    public static double defaultRadius() {
        return 0.6415551482950751;
    }
}
