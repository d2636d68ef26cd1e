/*
 * An Activity that calls sizeOf on two literal strings with exact set to false, discards the long,
 * and installs its layout; sizeOf reads none of its arguments.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kfectkqvm7Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Kfectkqvm7Activity.sizeOf("ygltwjp", "qinvbijkj", false);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_kfectkqvm7);
    }

    public static long sizeOf(String first, String second, boolean exact) {
        return 4490997956170297228L;
    }
}
