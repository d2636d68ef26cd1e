/*
 * Activity that sets its layout and then calls trackEvent with literal values; scaleValue returns
 * a fixed long and trackEvent has an empty body.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pgtlkmaop4Activity extends Activity {

    public static long scaleValue(boolean flag, double value, float a, float b) {
        return 3758474386361446783L;
    }

    public static void trackEvent(long time, String label, long b, float c) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_pgtlkmaop4);

        // Runs after the content view exists; the call does nothing.
        trackEvent(430744317887007069L,"btvnddgkdi",-4661075363607605303L,0.2065742F);
    }
}
