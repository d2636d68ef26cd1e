/*
 * Activity that invokes the empty prepareResources helper in onCreate before inflating its layout;
 * checkExpired reports true for any time.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Knqhtl3Activity extends Activity {

    /**
     * No body, so no resources are touched.
     */
    public static void prepareResources() {

    }

    public static boolean checkExpired(long time) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        prepareResources();

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_knqhtl3);
    }
}
