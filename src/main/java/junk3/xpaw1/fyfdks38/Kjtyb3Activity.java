/*
 * An Android activity whose onCreate only restores base state and inflates a fixed layout. Its
 * three static helpers each return a constant regardless of input, and none of them is called by
 * onCreate.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kjtyb3Activity extends Activity {

    public static String makeName(double unusedIndex, double unusedLevel, long unusedFlags, String unusedText) {
        return "llsshpy";
    }

    public static long nextOffset(int unusedValue, double unusedMetric, boolean unusedFlag) {
        return -6172230395236216217L;
    }

    public static long countItems(int unusedFlag, String unusedSeed, boolean unusedLabel) {
        return -1758968789064341086L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_kjtyb3);
    }
}
