/*
 * Activity that calls toggleState(false) before inflating its layout; toggleState and setLocked
 * both have empty bodies and hold no state, so the call has no effect.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Svkdjs11Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toggleState(false);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_svkdjs11);
    }
    public static void toggleState(boolean state) {

    }

    public static void setLocked(boolean locked) {

    }
}
