/*
 * Inflates one fixed layout on creation; the static helpers all return constants regardless of
 * input.
 */
package junk8.pgcfu3.toeoudutkbrc22;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dxkuabvm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pgcfu3_toeoudutkbrc22_activity_dxkuabvm3);

        // Its result is discarded, so this call leaves the activity unchanged.
        getNumericCode();
    }

    public static int getNumericCode() {
        return 446864337;
    }

    /**
     * Null tag or any other input yields the same value.
     */
    public static int computeCode(int type, long size, float level, String tag) {
        return -504160027;
    }

    public static long getTimeoutMillis(boolean unit, double offset, float timeout) {
        return 966369899529537826L;
    }

    public static float getScaleFactor() {
        return 0.074018896f;
    }
}
