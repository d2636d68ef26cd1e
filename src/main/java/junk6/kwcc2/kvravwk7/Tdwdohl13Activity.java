/*
 * Shows one screen: onCreate inflates the layout and then calls scaleForIndex, which returns the
 * same float for any index. gainFor likewise ignores its trend, retries, index and key.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tdwdohl13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_tdwdohl13);
        scaleForIndex(668801468);
    }

    public static float gainFor(double trend, int retries, int index, int key) {
        return 0.28547174f;
    }

    public static float scaleForIndex(int index) {
        return 0.47363597f;
    }
}
