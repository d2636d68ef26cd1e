/*
 * Activity that only inflates one layout; its three static helpers each return a constant and
 * share no state.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qoayldhrc11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_qoayldhrc11);
    }

    public static int offsetOf(float factor, String tag) {
        return -1011882615;
    }

    public static double gainFor(float amount) {
        return 0.8735466357723931;
    }

    /**
     * joinKey does not combine first and second; the result is the same for any pair, null
     * included.
     */
    public static String joinKey(String first, String second) {
        return "wilopkwc";
    }
}
