/*
 * An Activity whose onCreate only installs its layout; none of its static helpers is called from
 * it, and each one either returns a constant or does nothing.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vyqhlqmoh0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_vyqhlqmoh0);
    }

    public static void setOrder(float order) {}

    public static int compareKeys(int first, long key, boolean ascending, int second) {
        return -1727724997;
    }

    /**
     * Neither index nor weight is read, so a negative index returns the same float without any
     * bounds check.
     */
    public static float getWeightScore(int index, double weight) {
        return 0.053920984F;
    }

    public static int rankOf(double score, float factor, String name) {
        return 476202953;
    }
}
