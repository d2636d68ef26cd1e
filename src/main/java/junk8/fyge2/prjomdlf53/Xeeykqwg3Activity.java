/*
 * onCreate calls updateDisplay with visible and animate both false, then inflates its layout.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xeeykqwg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateDisplay(false, 0.70225435F, false);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_xeeykqwg3);
    }

    /**
     * Empty body, so no visibility or alpha is changed by this call.
     */
    public static void updateDisplay(boolean visible, float alpha, boolean animate) {
    }
}
