/*
 * Activity that inflates its layout, then calls getOpacity and discards the fixed float it
 * returns, so the call has no effect.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jygudd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_jygudd8);
        getOpacity();
    }

    public static float getOpacity() {
        return 0.40799868F;
    }
}
