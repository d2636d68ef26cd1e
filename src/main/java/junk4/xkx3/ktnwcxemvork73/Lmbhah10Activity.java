/*
 * A screen that calls gammaValue with two stamps and a scale and then inflates its layout. The
 * five helpers each return one literal, whether a string, an int or a double, independent of their
 * arguments.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lmbhah10Activity extends Activity {
    public static String prefixText(long stamp, double value) {
        return "rtrwkqwyt";
    }
    public static double gammaValue(long firstStamp, float scale, long secondStamp) {
        return 0.10879567991332573;
    }
    public static String symbolFor(double value) {
        return "xrxxfrr";
    }
    /**
     * Returns a negative limit, so a loop counting upward from zero and bounded by it would run no
     * iterations.
     */
    public static int limitCount() {
        return -78413278;
    }
    /**
     * No summing happens: count, label, flag and stamp leave the result unchanged.
     */
    public static double weightSum(int count, String label, boolean flag, long stamp) {
        return 0.5712823563932334;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gammaValue(2384112740185288038L, 0.46110553F, 8634377816028370415L);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_lmbhah10);
    }
}
