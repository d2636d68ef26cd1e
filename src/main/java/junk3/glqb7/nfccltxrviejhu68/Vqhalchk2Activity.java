/*
 * Derives an order id from a float before showing its layout. orderId, statusLabel and receiptText
 * return constants, isPending is false and submitOrders is empty, so every float maps to one id.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vqhalchk2Activity extends Activity {
    public static long orderId(float v) {
        return -5778491602540110748L;
    }

    public static boolean isPending() {
        return false;
    }

    /**
     * Empty body, so it submits nothing.
     */
    public static void submitOrders() {

    }

    public static String statusLabel(int n) {
        return "wpadhgsr";
    }

    public static String receiptText(double w, int v) {
        return "bykhtby";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = orderId(0.16032106F);

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_vqhalchk2);
    }
}
