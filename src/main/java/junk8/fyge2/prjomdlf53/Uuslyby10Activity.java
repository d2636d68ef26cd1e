/*
 * Sets its layout, then calls getFactor with a constant level and base and discards the float;
 * resetState, buildKey and applyPreset are not called from onCreate.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uuslyby10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_uuslyby10);
        getFactor(-390148871, 0.11061448F);
    }

    public static void resetState() {
    }

    /**
     * The result is a fixed float, independent of weight, index, prefix and suffix.
     */
    public static float buildKey(float weight, int index, String prefix, String suffix) {
        return 0.81733394F;
    }

    public static float getFactor(int level, float base) {
        return 0.26684242F;
    }

    public static void applyPreset(double value, boolean enabled, float scale, int id) {
    }
}
