/*
 * Loads its layout when created, and both helpers return a fixed float and ignore their arguments.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mwyalpy3Activity extends Activity {

    public static float blendLevel(float sumJordan, String floodJune, double errandEast) {
        return 0.3650089f; 
    }

    public static float measureSpread(double blastwaveWidth) {
        return 0.14865065f; 
    }

    @Override
    public void onCreate(Bundle arachnidSong) {
        super.onCreate(arachnidSong);
        // Called for its value only, which is discarded, and it has no side effects.
        blendLevel(0.5350408f, "sxhsfxpsqi", 0.9949307118954077);
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_mwyalpy3);
    }
}
