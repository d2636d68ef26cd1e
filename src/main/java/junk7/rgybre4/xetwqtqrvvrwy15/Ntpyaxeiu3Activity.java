/*
 * Activity that calls zoomLevel with literal arguments during onCreate, ignores its result, and
 * then inflates its layout.
 */
package junk7.rgybre4.xetwqtqrvvrwy15;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ntpyaxeiu3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        zoomLevel(6256988534268501579L, 1225516792, true, 0.14064145F);
        setContentView(R.layout.junk7_rgybre4_xetwqtqrvvrwy15_activity_ntpyaxeiu3);
    }
    /**
     * Returns the same double whatever id, code, flag or scale is passed.
     */
    public static double zoomLevel(long id, int code, boolean flag, float scale) {
        return 0.8116529857972862;
    }

}
