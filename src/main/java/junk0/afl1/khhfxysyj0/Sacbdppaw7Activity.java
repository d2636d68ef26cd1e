/*
 * Activity that inflates its layout, then passes fixed values to recordEvent, whose body is empty,
 * so nothing is recorded. checkRange returns true even when min exceeds max, because it reads none
 * of its arguments.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sacbdppaw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_sacbdppaw7);
        recordEvent(-418487226, -1136532329, 0.44050709606702254, 8842003835551954099L);
    }

    public static void recordEvent(int id, int count, double weight, long stamp) {

    }

    public static boolean checkRange(int min, float ratio, int max, float limit) {
        return true;
    }
}
