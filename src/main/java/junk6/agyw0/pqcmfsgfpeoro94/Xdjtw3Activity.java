/*
 * Shows its layout on creation after calling currentRevision, which returns a constant that
 * onCreate ignores.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xdjtw3Activity extends Activity {

    /**
     * Returns the same int on every call.
     */
    public static int currentRevision() {
        return 589842057; 
    }

    @Override
    public void onCreate(Bundle ragBrown) {
        super.onCreate(ragBrown);
        currentRevision();
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_xdjtw3);
    }
}
