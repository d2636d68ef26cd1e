/*
 * Shows a fixed layout on creation after calling applyTheme, whose body does nothing with its
 * arguments. readLevel returns a constant float for any input.
 */
package junk3.cp8.ctawf51;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fhqtl4Activity extends Activity {

    public static float readLevel(int t, String alias, long p, int s) {
        return 0.6513554F;
    }

    public static void applyTheme(float localWeight, String slot, int region) {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme(0.14417863F, "vnpybgqal", -1191284668);

        setContentView(R.layout.junk3_cp8_ctawf51_activity_fhqtl4);
    }
}
