/*
 * An Android activity that inflates one fixed layout when it is created. Each of its five static
 * helpers returns a constant no matter what is passed. onCreate calls isEnabled first, but its
 * result does not gate setContentView, so the layout is set on every creation.
 */
package junk3.vy8.riytqkjsjn33;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gqrsvjmi2Activity extends Activity {

    public static String decorate(String unusedName) {
        return "ujlyhqb";
    }

    public static boolean isEnabled(int unusedFlags, int unusedLevel, boolean unusedFlag) {
        return true;
    }

    public static double measureWeight(String unusedLabel, boolean unusedFlag) {
        return 0.38350235587356307d;
    }

    public static float ratioValue(float unusedOffset, double unusedBase) {
        return 0.52734727f;
    }

    public static String buildLabel(long unusedCold, long unusedFlags, float unusedScale) {
        return "tchmh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(1800345712, 2088740289, true);

        setContentView(R.layout.junk3_vy8_riytqkjsjn33_activity_gqrsvjmi2);
    }
}
