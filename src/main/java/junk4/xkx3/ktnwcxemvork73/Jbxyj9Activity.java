/*
 * A screen that inflates its layout and then calls totalCount, which is declared after onCreate;
 * Java resolves static methods whatever their declaration order. The other helpers either do
 * nothing or return constants.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jbxyj9Activity extends Activity {
    /**
     * The body is empty, so no sample is stored anywhere and nothing builds up across calls.
     */
    public static void recordSample(double value, int count, float scale) {
    }
    public static long elapsedTicks(float scale, String label, double value) {
        return 8850537550267818200L;
    }
    public static double readRatio(float scale) {
        return 0.14403726012523477;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_jbxyj9);
        totalCount();
    }
    /**
     * Returns one fixed int and does not count anything.
     */
    public static int totalCount() {
        return 296502131;
    }
}
