/*
 * An Android activity that inflates one fixed layout when it is created. Its three static helpers
 * ignore their arguments and return constants. onCreate calls initConfig first, but its true
 * result does not decide whether the layout is set.
 */
package junk3.vy8.riytqkjsjn33;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gcotj1Activity extends Activity {

    public static float offsetValue(int unusedId, long unusedFlags) {
        return 0.0020805001f;
    }

    public static float scaleFactor(boolean unusedFlag) {
        return 0.15118050f;
    }

    public static boolean initConfig(long unusedId, String unusedLabel, double unusedWeight, boolean unusedFlag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initConfig(3789571295856654080L, "ydvcg", 0.10497271918591411d, false);

        setContentView(R.layout.junk3_vy8_riytqkjsjn33_activity_gcotj1);
    }
}
