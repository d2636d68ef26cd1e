/*
 * Computes a tick weight before showing its layout. Every helper is stateless: resetTimer is
 * empty, isRunning is false, and tickWeight, formatElapsed and elapsedRatio return constants
 * regardless of their arguments.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dyveyu4Activity extends Activity {
    public static void resetTimer() {}

    public static boolean isRunning() {
        return false;
    }

    public static float tickWeight(double h, int r) {
        return 0.45397735F;
    }

    public static String formatElapsed(boolean n, int t) {
        return "tlbim";
    }

    public static float elapsedRatio(long p) {
        return 0.6568361F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it relies on no view.
        float frac = tickWeight(0.09973312905490261, -1984799260);

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_dyveyu4);
    }
}
