/*
 * Activity that inflates one layout on creation and offers three static helpers, each returning a
 * fixed value and sharing no state with the others.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ekqfcs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ratio ignores both arguments, so calling it before setContentView does not change what
        // gets shown.
        ratio("qrvpafs", -6677617907594742119L);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_ekqfcs0);
    }

    public static float scale(long base, float amount, int offset) {
        return 0.52012265f;
    }

    public static double ratio(String label, long seed) {
        return 0.7256040857487219;
    }

    public static String label() {
        return "efihmdtr";
    }
}
