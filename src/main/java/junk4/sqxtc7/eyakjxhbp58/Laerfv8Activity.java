/*
 * A screen that calls sampleRate and then sets its layout. Each of its four helpers returns one
 * constant whatever the input.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Laerfv8Activity extends Activity {
    /**
     * The stamp and offset are not added together. The result is the same long for any arguments,
     * so no overflow can happen here.
     */
    public static long offsetStamp(long stamp, int offset) {
        return 7729522679306993031L;
    }
    public static double sampleRate(boolean flag, double value, float scale) {
        return 0.8830577377657282;
    }
    public static double baseRate() {
        return 0.6608343293730796;
    }
    /**
     * A null or empty key gives the same result as any other key, because the key is never read.
     */
    public static long hashKey(int count, String key) {
        return -2771964612964643185L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(false, 0.758258645595458, 0.30406123F);
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_laerfv8);
    }
}
