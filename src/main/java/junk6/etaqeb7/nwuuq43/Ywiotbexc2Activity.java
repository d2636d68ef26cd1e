/*
 * Sets its layout, then calls recordEvent, whose empty body stores nothing, and readOffset returns
 * a fixed float.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ywiotbexc2Activity extends Activity {

    public static float readOffset() {
        return 0.15498596f; 
    }

    /**
     * Keeps no record, and both the timestamp and the second argument are ignored.
     */
    public static void recordEvent(long timestamp, int smoothieMove) {
        
    }

    @Override
    public void onCreate(Bundle oceanTip) {
        super.onCreate(oceanTip);
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_ywiotbexc2);
        recordEvent(258516107558537172L, -1788613781);
    }
}
