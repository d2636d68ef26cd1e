/*
 * Inflates the yciovoew1 layout, then calls getHelpVersion, which returns a fixed int.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yciovoew1Activity extends Activity {
    /**
     * Takes no input and gives the same int on every call.
     */
    public static int getHelpVersion() {
        return 524849905;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_yciovoew1);
        getHelpVersion();
    }
}
