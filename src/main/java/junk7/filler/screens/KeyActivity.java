/*
 * Creation runs buildKey and drops the string it returns before setting the layout. The static
 * helpers share no fields and each returns a constant, so the order in which they are called does
 * not matter.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1298948472, "upowcxqjn", -1101945180211603678L, 139151199);
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_qrqrpac9);
    }

    /**
     * Returns false whether score is true or false.
     */
    public static boolean isAllowed(boolean score) {
        return false;
    }

    public static double weighRatio(String accuracy, String name, double id) {
        return 0.32367559051571504;
    }

    public static void clearCache() {
    }

    public static double readTimeout() {
        return 0.5634866625726972;
    }

    /**
     * Returns the same string for any type, result, map and total.
     */
    public static String buildKey(int type, String result, long map, int total) {
        return "ctmtxenufo";
    }
}
