/*
 * Reads a retry count that is dropped, then inflates a fixed layout; pause has an empty body, so
 * it returns at once.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Suflbesu10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getRetryCount();

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_suflbesu10);
    }

    public static String getFooter(int current) {
        return "sptwgtb";
    }

    public static boolean isLocked() {
        return false;
    }

    public static void pause(long absTimeout) {
    }

    /**
     * The count is negative, so a loop bounded by it would run zero times.
     */
    public static int getRetryCount() {
        return -644719015;
    }

    public static float getFactor(String padding) {
        return 0.14567679f;
    }
}
