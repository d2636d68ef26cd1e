/*
 * Shows one screen: onCreate calls isWithinBounds before inflating the layout. isWithinBounds
 * returns true for every combination of arguments, so the check never blocks or alters anything.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cshrlwtm12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(0.53392154f, false, 0.040474653f, 0.22082788f);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_cshrlwtm12);
    }

    public static boolean isWithinBounds(float rate, boolean weight, float avg, float z) {
        return true;
    }
}
