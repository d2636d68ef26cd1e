/*
 * Shows one layout screen after onCreate calls storeRecord; the class has no fields, so
 * storeRecord and trackEvent, both with empty bodies, keep nothing that the constant-returning
 * getters could later read.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hvwbyrim13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord("kkqimy", -3175016146155705753L, true);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_hvwbyrim13);
    }

    public static boolean isVisible() {
        return true;
    }

    public static void storeRecord(final String key, final long stamp, final boolean flag) {
    }

    /**
     * The count is the same for every stamp.
     */
    public static int countRetries(final long stamp) {
        return -1184215232;
    }

    public static String labelText() {
        return "dopj";
    }

    public static void trackEvent(final boolean flag, final long stamp, final int count) {
    }
}
