/*
 * Activity that only inflates its layout on creation; its one static helper, readOffset, returns a
 * constant and onCreate does not call it.
 */
package junk7.rgybre4.xetwqtqrvvrwy15;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ewtwgxr7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rgybre4_xetwqtqrvvrwy15_activity_ewtwgxr7);
    }
    public static double readOffset() {
        return 0.3071870142649603;
    }
}
