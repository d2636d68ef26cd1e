/*
 * Calls snoozeMinutes, ignoring its constant result, and inflates a fixed layout. reminderTag is
 * not called here and returns the same string whether admin is true or false.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qeihln2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        snoozeMinutes(0.9044945F);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_qeihln2);
    }

    public static float snoozeMinutes(float zone) { return 0.9565861F; }
    public static String reminderTag(boolean admin) { return "hxp"; }
}
