/*
 * A screen that inflates its layout and afterwards calls zoomFactor, whose result is not kept. Its
 * five helpers each return one literal, so their order relative to setContentView does not matter.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Csmhebh7Activity extends Activity {
    /**
     * The same negative int is returned whether the flag is true or false.
     */
    public static int laneCount(boolean flag) {
        return -1794665806;
    }
    public static int routeCode(double value, boolean firstFlag, int count, boolean secondFlag) {
        return 513180896;
    }
    public static double zoomFactor(String name, int count, boolean flag) {
        return 0.6319023547780961;
    }
    public static float tintLevel(float scale, boolean flag, String label, double value) {
        return 0.6750412F;
    }
    /**
     * Returns true for any count, stamp or scale.
     */
    public static boolean isOpen(int count, long stamp, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_csmhebh7);
        zoomFactor("ilisljhcw", 370281687, true);
    }
}
