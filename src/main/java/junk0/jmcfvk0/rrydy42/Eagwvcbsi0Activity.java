/*
 * Inflates its layout in onCreate after calling blendTotals with two long totals and a ratio.
 * Every helper here returns a constant: hashKey gives one long for any key, so distinct keys never
 * get distinct values.
 */
package junk0.jmcfvk0.rrydy42;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eagwvcbsi0Activity extends Activity {

    public static float ratioOf(int count) {
        return 0.76502764F;
    }

    public static double blendTotals(long alpha, long beta, double ratio) {
        return 0.16710892937320998;
    }

    /**
     * Returns one float for any count, flag or stamp.
     */
    public static float windowScale(int count, boolean flag, long stamp) {
        return 0.19121796F;
    }

    public static long hashKey(String key) {
        return 9111248456816714534L;
    }

    public static double weighLabel(boolean flag, String label, double ratio) {
        return 0.9901817665658136;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        blendTotals(2548706085012888842L, 97904781393829729L, 0.0765640753514385);
        setContentView(R.layout.junk0_jmcfvk0_rrydy42_activity_eagwvcbsi0);
    }

}
