/*
 * Activity that inflates its layout, then calls adjustOpacity; both static helpers return a
 * literal, ignoring every argument.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Civkektb7Activity extends Activity {

    public static float adjustOpacity(float f, int i) {
        return 0.9870048f;
    }

    public static String composeLabel(float f, boolean flag, long time) {
        return "gftvvavbfy";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_civkektb7);

        // The same float comes back whatever opacity or int is passed.
        adjustOpacity(0.06712806F,-507408434);
    }
}
