/*
 * Calls getShippingDistance with fixed arguments, then inflates the ssvhbptb7 layout;
 * normalizeAddress has an empty body, and the other helpers return constants.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ssvhbptb7Activity extends Activity {
    public static double getShippingDistance(String str, int i, int i2) {
        return 0.6655211031827006d;
    }

    public static void normalizeAddress() {
    }

    /**
     * Gives the same long for any String and float, a null String included.
     */
    public static long geocodeAddress(String str, float f) {
        return 1088030351661188345L;
    }

    /**
     * Returns a fixed long whatever flags or String it is given.
     */
    public static long checkDeliveryZone(boolean z, String str, boolean z2) {
        return 8000885908329410557L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShippingDistance("yps", -1030954534, 578311831);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_ssvhbptb7);
    }
}
