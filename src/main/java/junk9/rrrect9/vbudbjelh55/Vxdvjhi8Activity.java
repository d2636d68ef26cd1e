/*
 * Sets a fixed layout on creation and then calls buildNumber. The three static helpers ignore
 * their arguments, so isUpdateAvailable is false, and versionLabel and buildNumber return
 * constants, for any input.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vxdvjhi8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_vxdvjhi8);
        buildNumber(0.09718984F);
    }

    public static boolean isUpdateAvailable(float dismissed) { return false; }
    public static String versionLabel(long hired) { return "gsygvlps"; }
    public static int buildNumber(float enabled) { return -54184799; }
}
