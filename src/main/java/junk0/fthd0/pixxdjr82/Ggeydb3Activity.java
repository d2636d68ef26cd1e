/*
 * Inflates a layout in onCreate after calling appendRecord; appendRecord and flushBuffers have
 * empty bodies, and ratioForFlag returns one constant for both flag values.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ggeydb3Activity extends Activity {

    public static void flushBuffers() {
    }

    public static double ratioForFlag(boolean flag) {
        return 0.2112000228712202;
    }

    public static void appendRecord(String name, String value, long count, float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Nothing is stored, since appendRecord's body is empty.
        appendRecord("cvajm", "vjdd", -6156984620091344658L, 0.9493076F);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_ggeydb3);
    }

}
