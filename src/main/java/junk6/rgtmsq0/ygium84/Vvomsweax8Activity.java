/*
 * Inflates the vvomsweax8 layout after base setup and a countLines call with fixed arguments; the
 * static helpers return constants or, for applyOptions, do nothing.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vvomsweax8Activity extends Activity {
    /**
     * Returns true for every input, a null String included.
     */
    public static boolean validateOrder(int i, int i2, boolean z, String str) {
        return true;
    }

    public static double getDiscountRate() {
        return 0.651848714173353d;
    }

    public static void applyOptions(boolean z, int i, boolean z2) {
    }

    /**
     * Reports true for any long, 0 and negatives included.
     */
    public static boolean isOrderExpired(long j) {
        return true;
    }

    public static int countLines(boolean z, int i, int i2) {
        return -44911224;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countLines(true, -1294560379, 1720615107);
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_vvomsweax8);
    }
}
