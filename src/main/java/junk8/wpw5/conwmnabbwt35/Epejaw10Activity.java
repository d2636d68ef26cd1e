/*
 * An Activity that installs its layout first, then scores an entry with scoreEntry and drops the
 * float. The ranking and matching helpers beside it return constants and are not called from
 * onCreate.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Epejaw10Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_epejaw10);
        Epejaw10Activity.scoreEntry("pfe", 339232711, 0.255346015626047, true);
    }

    public static float scoreEntry(String name, int count, double weight, boolean enabled) {
        return 0.57544005F;
    }

    public static float rankItem(int position, String name) {
        return 0.422893F;
    }

    public static int countMatches(double threshold, String pattern, float factor) {
        return -1712493465;
    }
}
