/*
 * Activity whose static cart methods either have empty bodies or return a fixed number; onCreate
 * calls clearCart, which does nothing, then sets the layout.
 */
package junk0.lkkbs6.tumpaq105;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gwdoxxc4Activity extends Activity {
    public static void clearCart() {
    }

    /**
     * baseTime is not read, so the returned expiry is the same for every input.
     */
    public static long cartExpiry(long baseTime) {
        return 1482751573071800747L;
    }

    public static void setCartLocked(boolean locked) {
    }

    public static int totalQuantity(double unitPrice) {
        return 1876232864;
    }

    public static double priceOf(String sku) {
        return 0.8280201187625288;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCart();
        setContentView(R.layout.junk0_lkkbs6_tumpaq105_activity_gwdoxxc4);
    }


}
