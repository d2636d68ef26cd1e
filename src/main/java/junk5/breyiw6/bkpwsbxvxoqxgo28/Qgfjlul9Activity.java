/*
 * Presents one layout; onCreate calls calculateScore and drops the result before setContentView,
 * and each helper ignores its parameters.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qgfjlul9Activity extends Activity {
    /**
     * Always returns true, even for a null seed or a NaN scale and max, because no argument is
     * read.
     */
    public static boolean isValid(double scale, long counter, String seed, double max) {
        boolean value = true;
        return value;
    }

    public static String getItemTitle(int itemId) {
        return "jgoq";
    }

    public static void reset() {
    }

    public static int calculateScore(double scale, double count, String rid) {
        return 1823311190;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore(0.02083566894872002, 0.47480597066161967, "wdxeyhn");
		setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_qgfjlul9);
    }
}
