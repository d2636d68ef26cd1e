/*
 * Shows one fixed layout after a call to getOpacityLevel whose result is dropped. Each of the
 * three static helpers returns a constant and does not read its arguments.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dgdpffb0Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Nothing depends on this value.
        getOpacityLevel(-1147013357, true);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_dgdpffb0);
    }

    public static float getOpacityLevel(int index, boolean flag) {
        return 0.8452268F;
    }

    public static int getPriorityIndex(long scale, float factor) {
        return 1773884057;
    }

    public static float getWeightValue(double base, String prefix) {
        return 0.66559136F;
    }
}
