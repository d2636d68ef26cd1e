/*
 * Inflates its layout in onCreate after one scoreSample call. logMessage has an empty body and the
 * other helpers return constants; isEnabled gives false for every key, null included.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sfbpqq2Activity extends Activity {

    public static void logMessage(String message, float level, int code) {
    }

    public static double fetchRatio() {
        return 0.2606670638833801;
    }

    public static boolean isEnabled(String key) {
        return false;
    }

    /**
     * Same float for any arguments, including onCreate's negative stamp.
     */
    public static float scoreSample(long stamp, int offset, int slope, double ratio) {
        return 0.940817F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        scoreSample(-8012888678157175409L, 874217829, -2094481595, 0.944910631909683);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_sfbpqq2);
    }

}
