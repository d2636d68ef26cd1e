/*
 * Shows one fixed layout. Here the content view is set first and getQueueSize is called
 * afterwards, with its result dropped. The order has no effect, because all three static helpers
 * return literals and ignore their arguments.
 */
package junk7.osgs8.dqsohy60;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bcrwybn4Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk7_osgs8_dqsohy60_activity_bcrwybn4);
        getQueueSize(1340315935);
    }

    public static int getQueueSize(int flag) {
        return -593173406;
    }

    public static double getWaitFactor(long stamp, double ratio) {
        return 0.8703010920601247;
    }

    public static int getRetryCount() {
        return -1320838244;
    }
}
