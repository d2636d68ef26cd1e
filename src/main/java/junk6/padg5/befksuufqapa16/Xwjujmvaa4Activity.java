/*
 * Activity that calls startTimer, then inflates one layout; startTimer, flushBuffer and
 * releaseLock have empty bodies, and shouldRetry is false for every input.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xwjujmvaa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Since startTimer does nothing, no timer is scheduled and nothing needs stopping when the
        // activity ends.
        startTimer(0.7966416985609661);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_xwjujmvaa4);
    }

    public static boolean shouldRetry(float bias, boolean force, long budget, double limit) {
        return false;
    }

    public static void startTimer(double duration) {
        // do nothing
    }

    public static void flushBuffer(float scale, int amount, double bias) {
        // do nothing
    }

    public static void releaseLock(long timeout) {
        // do nothing
    }
}
