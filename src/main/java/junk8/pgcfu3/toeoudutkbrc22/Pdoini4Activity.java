/*
 * Runs an access check whose false result is discarded, then inflates a fixed layout.
 */
package junk8.pgcfu3.toeoudutkbrc22;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pdoini4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkAccess(-9142401203707367633L, "rvwst");

        setContentView(R.layout.junk8_pgcfu3_toeoudutkbrc22_activity_pdoini4);
    }

    /**
     * Returns false for every mask and key, null included.
     */
    public static boolean checkAccess(long mask, String key) {
        return false;
    }
}
