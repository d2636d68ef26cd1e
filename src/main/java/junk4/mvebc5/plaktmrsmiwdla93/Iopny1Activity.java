/*
 * Inflates its layout first, then calls seedFor and drops the long it returns. Each helper returns
 * a constant and ignores its arguments, so the order in which they are called does not matter.
 */
package junk4.mvebc5.plaktmrsmiwdla93;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iopny1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mvebc5_plaktmrsmiwdla93_activity_iopny1);
        seedFor(true);
    }

    public static long rollTicket(float ratio, int count, float lift, float margin) { return 162514178044268373L; }

    public static long seedFor(boolean headsUp) { return 8558621372790824753L; }

    /**
     * Always false, whatever delta, label and ticket are passed.
     */
    public static boolean verifyRecord(long delta, String label, long ticket) { return false; }

    public static String formatMessage(String label, float depth, boolean enabled) { return "qxxqh"; }

    public static String encodeId(long salt) { return "tvabkq"; }
}
