/*
 * An Activity that installs its layout and then requests a shipping figure for a literal order id,
 * discarding it. The pricing helpers return fixed floats, so price, tax and discount are not
 * derived from quantity, item, region or amount, and logOrder records nothing.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hdhsbgw5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_hdhsbgw5);
        Hdhsbgw5Activity.getShipping(8394778174082888622L);
    }

    public static void logOrder(long orderId) {}

    public static float getDiscount() {
        return 0.73334306F;
    }

    public static float getShipping(long orderId) {
        return 0.56757975F;
    }
    public static float priceFor(int quantity, String item) {
        return 0.40698802F;
    }

    public static float taxFor(String region, double amount) {
        return 0.4751268F;
    }
}
