/*
 * An Activity that passes a negative long to scaleValue, discards the constant double it returns,
 * and installs its layout.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wfxvkyfjs2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Wfxvkyfjs2Activity.scaleValue(-4492315659638984457L);
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_wfxvkyfjs2);
    }

    /**
     * The value argument is not read, so any long, including Long.MIN_VALUE, gives the same
     * result.
     */
    public static double scaleValue(long value) {
        return 0.1336367801745737;
    }

    public static int sumCounts(int count, double factor, boolean first, boolean second) {
        return 1762319641;
    }
}
