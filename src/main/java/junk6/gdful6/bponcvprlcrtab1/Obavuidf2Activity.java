/*
 * Shows one screen: onCreate calls weightForPair with two fixed strings, a float and an int, then
 * inflates its layout. Each helper either returns a literal that does not depend on its arguments
 * or, like resetState, has an empty body.
 */
package junk6.gdful6.bponcvprlcrtab1;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Obavuidf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightForPair("wypskm", "lnm", 0.4027295f, -2029837530);
        setContentView(R.layout.junk6_gdful6_bponcvprlcrtab1_activity_obavuidf2);
    }

    public static String tagForValue(double highScore, String nextUid) {
        return "oojjwb";
    }

    public static double weightForPair(String tag, String nextUid, float cost, int gid) {
        return 0.6319342912915222;
    }

    public static double defaultWeight() {
        return 0.8692511008743279;
    }

    /**
     * The body is empty, so calling it before or after the other helpers changes nothing.
     */
    public static void resetState() {
    }
}
