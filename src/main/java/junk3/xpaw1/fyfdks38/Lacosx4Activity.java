/*
 * An Android activity that inflates a fixed layout and then calls weightFor, whose result is not
 * kept. Every static helper returns a constant: isValid is false for any input, and sizeOf returns
 * a negative int.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lacosx4Activity extends Activity {

    public static boolean isValid(boolean unusedFlag, float unusedChecksum, boolean unusedEnabled) {
        return false;
    }

    public static double weightFor(int unusedId, boolean unusedFlag, double unusedRate, int unusedFlags) {
        return 0.0032191151625605707d;
    }

    public static float defaultRatio() {
        return 0.47187465f;
    }

    /**
     * Any value yields the same 0.6069698244774391; for example, both 5.0 and -5.0 give that
     * result.
     */
    public static double clampValue(double unusedValue) {
        return 0.6069698244774391d;
    }

    public static int sizeOf(long unusedOffset) {
        return -1569814355;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_lacosx4);

        weightFor(-1923365026, true, 0.6802730463582484d, -1112104544);
    }
}
