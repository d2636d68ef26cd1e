/*
 * Inflates its layout in onCreate after calling sampleRate. sampleRate, titleFor, offsetFor and
 * countMatches each return a constant; countMatches gives the same count for any text, even null
 * or empty.
 */
package junk0.jmcfvk0.rrydy42;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lmyhex2Activity extends Activity {

    public static double sampleRate() {
        return 0.568905478442214;
    }

    public static String titleFor(long stamp, String label, double ratio) {
        return "weimbfglm";
    }

    /**
     * One negative long for both flag values.
     */
    public static long offsetFor(boolean flag) {
        return -3293603008747128124L;
    }

    public static int countMatches(String text, long stamp, double ratio) {
        return 372618063;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk0_jmcfvk0_rrydy42_activity_lmyhex2);
    }

}
