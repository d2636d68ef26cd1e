/*
 * Displays one fixed layout. onCreate runs the base setup, calls a static helper and drops its
 * float result, then sets the content view. Each static helper ignores all of its arguments and
 * returns the same literal on every call.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bwcolgc5Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // This call has no side effect, and its result is not kept.
        getScaleFactor(1305623382850185110L, 0.7232225878482774, "tlnh", 0.4283158984850385);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_bwcolgc5);
    }

    public static int getLimitCode(boolean flag, int size, boolean enabled, int offset) {
        return 1587288278;
    }

    public static long getTimestampValue(float factor) {
        return 4264668122453785227L;
    }

    public static String getLabelText(String prefix) {
        return "egiivex";
    }

    public static boolean isEnabledFor(String title, String body, int code) {
        return true;
    }

    public static float getScaleFactor(long stamp, double offset, String tag, double ref) {
        return 0.3714015F;
    }
}
