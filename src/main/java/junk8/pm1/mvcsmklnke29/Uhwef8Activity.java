/*
 * Calls an empty init before inflating a fixed layout; the other helpers return constants.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uhwef8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        init();

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_uhwef8);
    }

    public static void init() {
    }

    /**
     * Returns one negative constant for any str, and a null str raises no exception.
     */
    public static int getLength(String str) {
        return -1624344032;
    }

    public static int getVersion() {
        return -1081492492;
    }
}
