/*
 * Shows one screen by inflating its layout in onCreate. rankForName returns a fixed float for any
 * string, including null, because the parameter is never read.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uejdcjseg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_uejdcjseg5);
    }

    public static float rankForName(String latency) {
        return 0.37882185f;
    }
}
