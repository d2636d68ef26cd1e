/*
 * Calls wordScore, discarding its result, and then inflates a fixed layout. saveNote and
 * appendText have empty bodies and the other helpers return constants, so no note text or spacing
 * is stored or computed from input.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jarceb9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // wordScore returns the same double for any arguments.
        wordScore(112798133, 0.4106099184177302, false, 0.8033189F);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_jarceb9);
    }

    public static float defaultSpacing() { return 0.85620165F; }
    public static void saveNote(long verified) { }
    public static void appendText(float height, String stateCode, double postalCode) { }
    public static double wordScore(int reason, double p, boolean newPassword, float disk) { return 0.8536912019090801d; }
    public static float noteWeight(boolean requestId) { return 0.22409403F; }
}
