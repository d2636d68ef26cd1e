/*
 * Activity that calls calcPivot, then inflates a fixed layout; notifyUser has an empty body.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Reygv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcPivot(0.1470089854394364, 0.11487138f);
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_reygv4);
    }

    public static float calcPivot(double payload, float durationMs) {
        return 0.29510206f;
    }

    public static void notifyUser(boolean childKey, String alpha, boolean sepia, double payload) {}

    /**
     * Returns one positive constant for any pair of strings, including identical ones, since
     * neither string is read.
     */
    public static int compareNames(String rawKey, String textInput) {
        return 374177126;
    }
}
