/*
 * An Activity that installs its layout, then calls applyRange and ignores its answer.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mmlkhli0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_mmlkhli0);
        // Running after setContentView is not required, since applyRange touches no view and
        // always returns true.
        Mmlkhli0Activity.applyRange(0.5718616238962089);
    }

    public static void resetQuery() {}

    public static boolean applyRange(double range) {
        return true;
    }
}
