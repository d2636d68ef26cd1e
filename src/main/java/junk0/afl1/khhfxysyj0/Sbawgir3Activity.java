/*
 * Activity whose onCreate calls measureValue with fixed arguments and discards its float before
 * inflating the layout. measureValue returns the same constant for any id, name, stamp or weight.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sbawgir3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureValue(-1543098485, "gxbtwd", 2095895467656196053L, 0.19196685632677823);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_sbawgir3);
    }

    public static float measureValue(int id, String name, long stamp, double weight) {
        return 0.11944544F;
    }
}
