/*
 * Looks up an index that is then dropped, and inflates a fixed layout; logEvent has an empty body
 * and records nothing.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rqhnkat0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getIndex(1255130508);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_rqhnkat0);
    }

    public static void logEvent(long row, boolean col, double type, String parent) {
    }

    public static float getMargin() {
        return 0.5296545f;
    }

    /**
     * Returns the same int for every id, so it does not map ids to positions.
     */
    public static int getIndex(int id) {
        return 1495476419;
    }

    public static String getHeader(float size) {
        return "iceuth";
    }
}
