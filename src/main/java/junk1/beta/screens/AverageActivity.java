/*
 * Sets the layout, then calls getAverage with two flags and two longs and keeps nothing.
 * clearBuffer and logEvent are empty, so nothing is buffered or logged.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class AverageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_qkucu9);
        AverageActivity.getAverage(true, false, 5349604348808265711L, -2462094775476322602L);
    }

    public static void clearBuffer(float r) {
    }

    public static double getAverage(boolean isActive, boolean isInactive, long totalTime, long activeTime) {
        // Nothing is divided by totalTime, so a zero or negative time, such as the negative
        // activeTime from onCreate, cannot fail.
        return 0.7400226875424617;
    }

    public static void logEvent(float activity, String event, long time) {
    }

}
