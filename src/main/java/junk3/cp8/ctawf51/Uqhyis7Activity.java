/*
 * On creation reads a ratio from a helper that returns a constant, then shows its layout. Neither
 * helper takes input, and isReady reports false every time.
 */
package junk3.cp8.ctawf51;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uqhyis7Activity extends Activity {
    public static boolean isReady() {
        return false;
    }

    public static double fetchRatio() {
        return 0.2424394584133338;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double q = fetchRatio();

        setContentView(R.layout.junk3_cp8_ctawf51_activity_uqhyis7);
    }
}
