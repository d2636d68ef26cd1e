/*
 * An activity that calls defaultRatio, which always returns 0.65940017F, and then inflates its
 * layout. Nothing else runs.
 */
package junk7.fquddm1.xandhb57;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tionmvp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk7_fquddm1_xandhb57_activity_tionmvp2);
    }

    /**
     * Takes no input and touches no state.
     */
    public static float defaultRatio(){
        return 0.65940017F;
    }
}
