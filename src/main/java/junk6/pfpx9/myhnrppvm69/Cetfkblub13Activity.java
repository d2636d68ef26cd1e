/*
 * Activity that calls storeValue, then inflates one layout; storeValue has an empty body and the
 * other three helpers return constants, so no field or storage holds state.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cetfkblub13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storeValue("vgsrkldd", 4896740942039495126L);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_cetfkblub13);
    }

    public static float opacity() {
        return 0.8351279f;
    }

    public static void storeValue(String key, long value) {
        // do nothing
    }

    /**
     * ratioFor gives the same float for any label and extra.
     */
    public static float ratioFor(String label, String extra) {
        return 0.32069892f;
    }

    public static long deadline() {
        return -4846456882461268923L;
    }
}
