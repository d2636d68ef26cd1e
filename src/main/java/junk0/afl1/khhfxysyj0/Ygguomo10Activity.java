/*
 * Activity that inflates its layout and then calls scaleValue, which returns the same float for
 * any int, so the call changes nothing.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ygguomo10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_ygguomo10);
        scaleValue(-761043458);
    }

    public static float scaleValue(int value) {
        return 0.53073597F;
    }
}
