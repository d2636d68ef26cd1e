/*
 * An Activity whose onCreate calls getScale, discards the float it returns, and then installs its
 * layout. Its other static helpers each return one fixed constant and take no part in that path.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bqhxqo5Activity extends Activity {

    /**
     * Returns the same label for any count and for any first or second value, including NaN.
     */
    public static String buildLabel(int count, double first, double second) {
        return "qswxx";
    }

    @Override
    public void onCreate(Bundle b) {
        // super.onCreate must run first, because Android raises an error when an Activity subclass
        // skips it.
        super.onCreate(b);
        Bqhxqo5Activity.getScale();
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_bqhxqo5);
    }
    public static boolean isActive() {
        return false;
    }

    public static double computeRatio(String text, long amount, float factor) {
        return 0.918552720231133;
    }

    public static float getScale() {
        return 0.95227563F;
    }

    public static double measureValue(String text, long amount, float factor, int count) {
        return 0.5950625714472265;
    }
}
