/*
 * An Activity that passes a threshold to applyThreshold, ignores the fixed float it returns, and
 * then installs its layout.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qumordbtx4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Qumordbtx4Activity.applyThreshold(0.25800687F);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_qumordbtx4);
    }

    public static float applyThreshold(float threshold) {
        return 0.41437036F;
    }
}
