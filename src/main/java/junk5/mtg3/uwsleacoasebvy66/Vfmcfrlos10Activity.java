/*
 * Activity that inflates its layout and then calls countSteps; the ratio, deadline, readiness,
 * index and step helpers all return constants and share no state.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vfmcfrlos10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_vfmcfrlos10);
        countSteps(0.74017674f, 0.21948743f, 7332308104849403983L);
    }

    public static float readRatio(long retryCount) {
        return 0.36538792f;
    }

    public static long pollDeadline(long requestId, float ratio) {
        return 3992686376691134586L;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The same int is returned whatever threshold, limit, count or visibility is passed.
     */
    public static int pickIndex(int threshold, long limitValue, int count, boolean visible) {
        return 501892065;
    }

    /**
     * Returns a negative constant for any angle, offset or count.
     */
    public static int countSteps(float angle, float offset, long count) {
        return -1618049206;
    }
}
