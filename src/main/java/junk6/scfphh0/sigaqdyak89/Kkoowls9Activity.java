/*
 * Inflates the kkoowls9 layout after base setup; the two static helpers return constants, and
 * onCreate calls neither.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kkoowls9Activity extends Activity {
    public static int getItemLimit() {
        return -1045368313;
    }

    /**
     * Returns one fixed float for any flags, float and long.
     */
    public static float computePriority(boolean z, float f, boolean z2, long j) {
        return 0.80599445f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_kkoowls9);
    }
}
