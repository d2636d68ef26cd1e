/*
 * Inflates a fixed layout when created and then calls confirmPayment. Both static helpers return
 * immediately without reading their arguments, so no order or payment state is kept.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sqspoxqlq6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_sqspoxqlq6);
        // This has no effect, because confirmPayment returns at once.
        confirmPayment(0.9929025261811193, 4722150483371816766L);
    }

    public static void submitOrder(int score, long orderItems) { return; }
    public static void confirmPayment(double slot, long orderTotal) { return; }
}
