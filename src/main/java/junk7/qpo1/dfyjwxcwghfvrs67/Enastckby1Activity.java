/*
 * Activity that inflates one fixed layout on creation, after calling a static helper whose
 * returned value is thrown away.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Enastckby1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hashValue("evwwwfqh", 0.6243757349162213);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_enastckby1);
    }
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same long for every key and value, a null key included, since neither argument
     * is read.
     */
    public static long hashValue(String key, double value) {
        return 	8176483994977920014L;
    }
}
