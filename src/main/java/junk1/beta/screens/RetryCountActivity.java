/*
 * Calls getRetryCount from onCreate ahead of setContentView and drops its int. Every static method
 * here returns a literal and reads no parameter.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RetryCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RetryCountActivity.getRetryCount(-2039734560);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_dcwvd7);
    }

    public static int getRetryCount(int x) {
        // The retry count is negative and does not depend on x.
        return -835749750;
    }

    public static long getStartTime(int a, double b, double c) {
        return 2191661229951752424L;
    }

    public static float getTopInset() {
        return 0.83196574F;
    }

    public static boolean isVisible() {
        // Always false, whatever the screen's state.
        return false;
    }

    public static float getLeftInset(boolean isGroup, double originW, boolean keepAspectRatio) {
        return 0.46387637F;
    }

}
