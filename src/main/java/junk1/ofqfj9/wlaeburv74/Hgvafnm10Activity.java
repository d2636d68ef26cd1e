/*
 * Activity that calls isAvailable, a helper fixed at false, then inflates its layout in onCreate.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hgvafnm10Activity extends Activity {

    public static boolean isAvailable() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Always evaluates to false here.
        isAvailable();

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_hgvafnm10);
    }
}
