/*
 * Shows one fixed layout. onCreate calls getSuffixText and discards its string before setting the
 * content view. Each of the five static helpers returns a literal and reads none of its
 * parameters, so any inputs give the same result, and a null string argument causes no exception.
 */
package junk7.lmm9.xpwlyrugk104;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mdwwa1Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getSuffixText(883427483, "qefdnu", 0.2940963465506552, 0.69295543F);
        setContentView(R.layout.junk7_lmm9_xpwlyrugk104_activity_mdwwa1);
    }

    public static int getCapacity() {
        return 491693427;
    }

    public static float getMultiplier(double angle) {
        return 0.28524756F;
    }

    public static String getSuffixText(int limit, String body, double ratio, float base) {
        return "vbr";
    }

    public static float getPaddingValue(double factor, float factor0) {
        return 0.32527262F;
    }

    public static double getScoreValue(int limit, double factor) {
        return 0.015106390735629804;
    }
}
