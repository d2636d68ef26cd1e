/*
 * Android activity whose onCreate calls resolveInt with literal arguments before inflating its
 * layout; both static helpers return fixed constants regardless of input.
 */
package junk1.oewhqn2.aoipmll63;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dwliosb3Activity extends Activity {

    public static int resolveInt(int code, String label) {
        return -317088200;
    }

    public static long resolveLong(boolean flag, double value) {
        return 7103195910670160106L;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Runs before setContentView, so no view exists yet.
        resolveInt(-1195343969,"nhglgs");

        setContentView(R.layout.junk1_oewhqn2_aoipmll63_activity_dwliosb3);
    }
}
