/*
 * A screen that calls shareLabel and then inflates its layout. Every helper returns a literal, so
 * none of them depends on another.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Klxbpgr8Activity extends Activity {
    /**
     * No blending happens: all three values and the scale are ignored, so inputs such as NaN still
     * yield the same double.
     */
    public static double blendValue(double firstValue, float scale, double secondValue, double thirdValue) {
        return 0.6991797581752873;
    }
    public static String shareLabel() {
        return "aurrr";
    }
    public static String captionFor(int count, float scale, long stamp) {
        return "vdbfqcam";
    }
    /**
     * The name is not looked up, and any name gives the same rate.
     */
    public static double rateFor(String name) {
        return 0.47877072936586573;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareLabel();
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_klxbpgr8);
    }
}
