/*
 * An Activity that, in onCreate, calls computeDelay with fixed arguments, ignores the result, and
 * installs its layout. Every static helper here returns one constant whatever it is passed, so
 * callers cannot change the outcome.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mgkorqmu4Activity extends Activity {

    public static long parseStamp(String text, float factor) {
        return 1605767622240167329L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Mgkorqmu4Activity.computeDelay(1642318698, 0.5944768658347822);
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_mgkorqmu4);
    }

    public static long computeDelay(int count, double factor) {
        return -5636171043229495180L;
    }

    public static float getWeight() {
        return 0.01572287F;
    }

    public static int hashState(long amount, boolean enabled) {
        return 1646422312;
    }
}
