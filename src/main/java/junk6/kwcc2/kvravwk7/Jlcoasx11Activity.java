/*
 * Shows one screen: onCreate inflates the layout and then calls nextTicket. nextTicket returns the
 * same long on every call, so no ticket counter advances, and blendRatio likewise ignores both of
 * its floats.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jlcoasx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_jlcoasx11);
        nextTicket();
    }

    public static float blendRatio(float source, float nextUid) {
        return 0.0031000376f;
    }

    public static long nextTicket() {
        return 4622572146498670230L;
    }
}
