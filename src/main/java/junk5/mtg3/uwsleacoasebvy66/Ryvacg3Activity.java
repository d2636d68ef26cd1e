/*
 * Activity that calls wrapMessage before inflating its layout; the delay, message and retry-count
 * helpers each return a fixed value.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ryvacg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapMessage("pwfail", true, 0.055812478f);
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_ryvacg3);
    }

    public static double estimateDelay(float widthPx, double total) {
        return 0.8080743160126418;
    }

    public static String wrapMessage(String delta, boolean currentSize, float widthPx) {
        return "ukctt";
    }

    /**
     * Takes no input and reads no stored state, so every call gives the same count.
     */
    public static int readRetryCount() {
        return 1388234293;
    }
}
