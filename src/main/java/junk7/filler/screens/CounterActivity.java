/*
 * An Android screen that calls a static helper during creation and then sets its content layout.
 * Neither helper keeps any state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(6338415624548007444L);
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_motvewgr1);
    }

    /**
     * The body is empty, so the long passed from onCreate is never read.
     */
    public static void resetCounter(long total) {
    }

    /**
     * Returns the same double for every duration, total and id, including zero or negative values.
     */
    public static double measureDelta(long duration, int total, float id) {
        return 0.03472127389254065;
    }
}
