/*
 * Inflates its layout in onCreate after calling refreshLayout, whose body is empty, so no layout
 * state changes before setContentView runs. The remaining helpers return constants and never read
 * their arguments.
 */
package junk0.jmcfvk0.rrydy42;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Njynxy5Activity extends Activity {

    /**
     * Returns a fixed int however large count or small cap is, so nothing is limited.
     */
    public static int limitCount(int count, double scale, float cap) {
        return 198879034;
    }

    public static String summaryFor(double ratio, float limit, boolean flag, float offset) {
        return "dnakdvvl";
    }

    public static String tagFor(long stamp, double start, long end) {
        return "kpbuggrn";
    }

    public static boolean isHidden(boolean flag) {
        return false;
    }

    public static void refreshLayout(double ratio, float limit, double offset, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        refreshLayout(0.017753030141117065, 0.49039924F, 0.8272718385878798, 0.9931737F);
        setContentView(R.layout.junk0_jmcfvk0_rrydy42_activity_njynxy5);
    }

}
