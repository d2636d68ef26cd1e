/*
 * An Activity that calls readOffset with a literal text and offset, ignores the fixed long it
 * returns, and then installs its layout; neither argument affects the result.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tspyhx10Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Tspyhx10Activity.readOffset("gotqvhjcyy", -438235897);
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_tspyhx10);
    }

    public static long readOffset(String text, int offset) {
        return 823097919087756533L;
    }
}
