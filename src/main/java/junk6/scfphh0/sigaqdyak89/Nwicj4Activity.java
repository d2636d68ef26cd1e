/*
 * Calls computeTaxTotal with fixed arguments, then inflates the nwicj4 layout; each static helper
 * returns a constant, and none reads its arguments.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nwicj4Activity extends Activity {
    public static String formatAmount(long j) {
        return "ikifmj";
    }

    public static long getPrintedAt() {
        return -1430701616153717436L;
    }

    public static String formatReceiptDate(float f) {
        return "nsfo";
    }

    /**
     * Returns one fixed int whatever the String holds, null included.
     */
    public static int parseReceiptNumber(String str) {
        return 1263958719;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTaxTotal(0.6730016927758738d, 2222232658292809262L);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_nwicj4);
    }

    /**
     * Declared after onCreate, and gives the same long for any double and long.
     */
    public static long computeTaxTotal(double d, long j) {
        return 6611754702957255890L;
    }
}
