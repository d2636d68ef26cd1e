/*
 * Calls getVersionNumber before inflating the alras2 layout; that helper is the class's only
 * static member and returns a fixed double.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Alras2Activity extends Activity {
    public static double getVersionNumber() {
        return 0.8341838162390935d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionNumber();
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_alras2);
    }
}
