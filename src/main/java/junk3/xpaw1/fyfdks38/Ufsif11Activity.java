/*
 * An Android activity that inflates a fixed layout when it is created. adjustLevel has an empty
 * body, and nextStamp returns one fixed long for any input. onCreate calls nextStamp before
 * setContentView and keeps nothing.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ufsif11Activity extends Activity {

    public static void adjustLevel(double unusedLevel, int unusedIndex) {
    }

    public static long nextStamp(double unusedOffset, int unusedRate, long unusedFlags) {
        return 8521804757938253712L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextStamp(0.8365311494223961d, -1344360584, 6311944230065484973L);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_ufsif11);
    }
}
