/*
 * Activity that calls adjustTimeout before inflating its layout; its helpers return constants or
 * do nothing.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qrtave5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTimeout(-5940590002052606770L, false);
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_qrtave5);
    }

    /**
     * Neither delayMs nor the flag is read, so the returned long is one fixed positive value for
     * all inputs.
     */
    public static long adjustTimeout(long delayMs, boolean initialValue) {
        return 8368233738142133065L;
    }

    public static void clearBuffer(float axisSelector) {}

    public static String makeCaption(int cacheKey, float minValue, boolean currentSize) {
        return "pjevbnmjov";
    }
}
