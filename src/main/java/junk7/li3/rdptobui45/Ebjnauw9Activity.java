/*
 * Shows one fixed layout. getRatioValue returns the same double whatever size, enabled or factor
 * are, and onCreate drops that value before setting the content view.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ebjnauw9Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getRatioValue(-1010856347, true, 0.9714613449179723);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_ebjnauw9);
    }

    public static double getRatioValue(int size, boolean enabled, double factor) {
        return 0.5755749001453;
    }
}
