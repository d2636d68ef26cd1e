/*
 * Shows one fixed layout after calling getAnchorOffset and discarding its double. Each of the five
 * static helpers returns a literal and ignores its parameters, so no argument value changes a
 * result, and a null string argument causes no exception.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Skkhfu3Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // The value is not stored, so this call has no effect on the layout set next.
        getAnchorOffset(0.5646816F);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_skkhfu3);
    }

    public static int getChannelCount(int limit, double factor, long stamp, int code) {
        return 724501926;
    }

    public static int getRetryDelay(boolean enabled, String prefix, int index) {
        return -1609132342;
    }

    public static double getAnchorOffset(float ref) {
        return 0.07259723358930092;
    }

    public static float getSpacingValue(float factor, String title, boolean enabled, int code) {
        return 0.2836684F;
    }

    public static String getFormatName(float scale, int size, long scale0, double ref) {
        return "narhhdvktu";
    }
}
