/*
 * Calls resetState before the layout is set. resetState has an empty body, so no counter, session
 * id or start time changes, and the getters keep returning the same literals.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ResetStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResetStateActivity.resetState(0.80915374F, -4048136046713528773L);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_jgelq6);
    }

    public static long getSessionId() {
        return 5124809039017031488L;
    }

    public static void resetState(float h, long newStartTime) {
    }

    public static double getElapsedRatio(boolean isValid, long total, double s, boolean loop) {
        // Constant even when total is zero.
        return 0.1818447058659035;
    }

    public static int getCounter() {
        return 1038891443;
    }

}
