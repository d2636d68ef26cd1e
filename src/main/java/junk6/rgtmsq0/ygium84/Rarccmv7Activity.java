/*
 * Inflates the rarccmv7 layout and then calls validateCart, so any work added there would run
 * after the view is set.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rarccmv7Activity extends Activity {
    public static void submitTotals(double d, float f, double d2) {
    }

    /**
     * Returns one fixed int whatever quantities are passed.
     */
    public static int sumQuantities(float f, int i, float f2, int i2) {
        return -233620663;
    }

    public static int hashOrder(int i, int i2, long j, long j2) {
        return 236254519;
    }

    public static double getTaxRate() {
        return 0.17718815234991103d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_rarccmv7);
        validateCart();
    }

    /**
     * Has an empty body, and onCreate calls it last.
     */
    public static void validateCart() {
    }
}
