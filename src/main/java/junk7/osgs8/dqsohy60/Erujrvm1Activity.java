/*
 * Shows one fixed layout. After the content view is set, onCreate calls applyOffsets, whose empty
 * body changes nothing. getHeadingAngle returns a fixed double and is not called here.
 */
package junk7.osgs8.dqsohy60;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Erujrvm1Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk7_osgs8_dqsohy60_activity_erujrvm1);
        applyOffsets(false, 0.7679743127892252, 0.13858795F);
    }

    public static void applyOffsets(boolean flag, double factor, float factor0) {
    }

    public static double getHeadingAngle() {
        return 0.6886977955359058;
    }
}
