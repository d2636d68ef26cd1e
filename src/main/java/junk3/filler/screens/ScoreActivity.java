/*
 * An Android screen that calls readScore with a fixed seed and prefix, discards the float it
 * returns, and then inflates its layout. Each of the four static helpers returns a constant
 * regardless of its arguments, so callers get identical results for any input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScoreActivity extends Activity {
    public static float readScore(long seed, String prefix) {
        return 0.27938724F;
    }

    public static double estimateCost(String tag, long threshold, double scale, float base) {
        return 0.3793935742198956;
    }

    public static int countItems(double step, int offset, boolean flag, long base) {
        return 1135691352;
    }

    public static boolean isEligible(boolean flag, double divisor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore(4147077169606906014L, "bujjsby");
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_daeclg5);
    }

}
