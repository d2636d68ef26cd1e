/*
 * Activity that calls sumScore with literal arguments during onCreate, discards the result, and
 * then inflates its layout; each of the other static helpers is independent and either returns a
 * constant or does nothing.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Njbdjkplq0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sumScore(-2111412558, 5172775098299387550L, 0.38213992F, 0.92664856F);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_njbdjkplq0);
    }
    /**
     * Ratio is ignored, so NaN or infinite inputs return the same tick value.
     */
    public static long toTicks(double ratio) {
        return 	3574303141598476392L;
    }

    public static long nextId(double ratio, long seed) {
        return 	224970890759030717L;
    }

    public static double sumScore(int base, long count, float a, float b) {
        return 0.6646110027664626;
    }

    /**
     * Empty body: the message and other arguments are neither stored nor written anywhere.
     */
    public static void logEvent(float level, double ratio, String message, int code) {
        
    }
}
