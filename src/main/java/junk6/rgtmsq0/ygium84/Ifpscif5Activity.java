/*
 * Inflates the ifpscif5 layout after base setup and a call to clearSession; clearSession and
 * logAttempt have empty bodies.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ifpscif5Activity extends Activity {
    public static void logAttempt(float f, double d) {
    }

    /**
     * Returns the same double whatever long and double it receives.
     */
    public static double computeScore(long j, double d) {
        return 0.6727715841910507d;
    }

    public static void clearSession() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearSession();
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_ifpscif5);
    }
}
