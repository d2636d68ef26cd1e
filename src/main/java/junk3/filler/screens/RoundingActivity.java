/*
 * An Android screen whose onCreate calls roundToLong on a fixed float and then inflates its
 * layout. The three static helpers ignore their arguments and return constants, so roundToLong
 * performs no rounding, and its discarded result has no effect.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RoundingActivity extends Activity {
    public static long roundToLong(float input) {
        return -6944365230703893482L;
    }

    public static boolean matchesPattern(String prefix, double multiplier, long limit) {
        return true;
    }

    public static boolean isWithinRange(double start, long count, boolean flag, int mask) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundToLong(0.5331333F);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_heleyxmjh2);
    }

}
