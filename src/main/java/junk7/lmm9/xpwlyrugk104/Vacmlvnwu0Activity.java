/*
 * Shows one fixed layout after calling resetCounters, whose body is empty, so the call changes no
 * state.
 */
package junk7.lmm9.xpwlyrugk104;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vacmlvnwu0Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        resetCounters();
        setContentView(R.layout.junk7_lmm9_xpwlyrugk104_activity_vacmlvnwu0);
    }

    /**
     * Returns the same negative long for any input, and no part of it is derived from the
     * arguments.
     */
    public static long getSessionKey(double base, float step, String prefix, long step0) {
        return -2029351838401323192L;
    }

    public static int getGroupCode(double offset, long factor) {
        return -692585792;
    }

    public static void resetCounters() {
    }
}
