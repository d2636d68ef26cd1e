/*
 * Activity that calls measureScale, which returns a fixed float, and then inflates its layout in
 * onCreate.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bicwwqqqg11Activity extends Activity {

    /**
     * Takes no inputs; the value never changes.
     */
    public static float measureScale() {
        return 0.30367595F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        measureScale();

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_bicwwqqqg11);
    }
}
