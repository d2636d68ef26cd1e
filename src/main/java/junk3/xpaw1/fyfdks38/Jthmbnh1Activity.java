/*
 * An Android activity that sets its layout first and then calls pickIndex. pickIndex returns the
 * same negative int for any arguments, so the call has no visible effect.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jthmbnh1Activity extends Activity {

    public static int pickIndex(float unusedIndex, double unusedSeed, int unusedCount, int unusedFlags) {
        return -1628587499;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_jthmbnh1);

        pickIndex(0.26423663f, 0.7694180091709335d, 1285490277, 1845199594);
    }
}
