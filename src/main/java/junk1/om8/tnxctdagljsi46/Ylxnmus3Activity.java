/*
 * Activity that calls parseStamp with a literal string before inflating its layout; its five
 * helpers return constants without reading inputs.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ylxnmus3Activity extends Activity {

    /**
     * No parsing happens; every label yields the same negative long.
     */
    public static long parseStamp(String label) {
        return -6619650327849594920L;
    }

    /**
     * Same int for any pair of longs.
     */
    public static int computeGap(long a, long b) {
        return 1324762085;
    }

    public static double computeWeight(float f, String label, double value, boolean flag) {
        return 0.4922565570298477;
    }

    public static float measureLoad(boolean flag, int code) {
        return 0.6266067F;
    }

    public static int fetchLimit() {
        return -1825991562;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        parseStamp("syirxokj");

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_ylxnmus3);
    }
}
