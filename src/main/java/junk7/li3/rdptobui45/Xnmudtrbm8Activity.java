/*
 * Shows one fixed layout. onCreate calls getAlphaLevel and drops its float before setting the
 * content view.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xnmudtrbm8Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getAlphaLevel("jxc", 0.76816074733294);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_xnmudtrbm8);
    }

    /**
     * Takes no input and returns one fixed long.
     */
    public static long getStartTime() {
        return 4487588980450552755L;
    }

    public static float getAlphaLevel(String name, double step) {
        return 0.6384513F;
    }

    /**
     * Returns the same negative long for all four inputs.
     */
    public static long getDurationMillis(boolean flag, boolean enabled, int index, boolean active) {
        return -3461396642722292866L;
    }

    public static String getModeName() {
        return "tirictce";
    }
}
