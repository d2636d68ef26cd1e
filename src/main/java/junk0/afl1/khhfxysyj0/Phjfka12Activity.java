/*
 * Activity that inflates its layout and then calls computeSpan with fixed arguments, discarding
 * the returned long. Each static helper ignores its inputs and returns a constant, so computeSpan
 * yields the same value for any ratio, name or flag.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Phjfka12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_phjfka12);
        computeSpan(0.018275738F, "rsokuqejjq", false);
    }

    public static long computeSpan(float ratio, String name, boolean flag) {
        return -7658233823322694929L;
    }

    public static int computeLimit(boolean flag, int index, double weight, int count) {
        return 463481506;
    }

    public static int getPriority() {
        return -1207207039;
    }
}
