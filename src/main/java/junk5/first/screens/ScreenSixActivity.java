/*
 * Activity whose onCreate only runs base setup and shows a fixed layout; its five static helpers
 * hold no state and are not called there.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenSixActivity extends Activity {

    public static float getAlpha() {
        return 0.20313221f;
    }

    public static boolean isAvailable(long id, String name) {
        return true;
    }

    public static int selectIndex(boolean reverse) {
        return -1629466354;
    }

    /**
     * Empty body, so the key, value and timestamp are not recorded and later calls see no effect.
     */
    public static void saveEntry(String key,
                                 String value, long timestamp) {

    }

    public static int countItems(String text, boolean ignoreCase) {
        return -1771070468;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qxhb1_gqnigu39_activity_pqftj6);

    }
}
