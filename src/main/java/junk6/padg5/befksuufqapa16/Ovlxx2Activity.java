/*
 * Activity that inflates one layout after calling timeoutMs; four static helpers each return a
 * constant and share no fields, so their calls may run in any order.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ovlxx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeoutMs(false);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_ovlxx2);
    }

    public static float weightOf(double scale, int index) {
        return 0.16799718f;
    }

    /**
     * Any start and end, even a reversed range, yield the same negative int.
     */
    public static int countItems(double amount, String slot, int start, int end) {
        return -2111326302;
    }

    public static long nextId() {
        return -3392434493674537950L;
    }

    public static long timeoutMs(boolean ready) {
        return -1178078277758632501L;
    }
}
