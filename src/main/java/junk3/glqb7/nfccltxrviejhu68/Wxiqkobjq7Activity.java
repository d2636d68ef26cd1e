/*
 * Reads a balance amount, then displays its layout. currencyCode returns the same string for any
 * p, and balanceAmount and transactionCount return fixed values, so no input changes the result.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wxiqkobjq7Activity extends Activity {
    public static String currencyCode(String p) {
        return "olbw";
    }

    public static float balanceAmount() {
        return 0.5681376F;
    }

    public static int transactionCount(float f, double y, float n) {
        return 70277666;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float bal = balanceAmount();

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_wxiqkobjq7);
    }
}
