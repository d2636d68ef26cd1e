/*
 * Activity that calls formatTitle and then inflates its layout; lookupId, nextOffset and
 * formatTitle each return one constant and recordEvent does nothing.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iirgku7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title string is discarded, and formatTitle never reads its key.
        formatTitle("swrdbevd");
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_iirgku7);
    }

    public static long lookupId(double normalizedWidth, String value) {
        return -4724578963906170541L;
    }

    public static long nextOffset(long limitValue) {
        return -8746688538421012638L;
    }

    public static void recordEvent(double radius, long total) {}

    public static String formatTitle(String key) {
        return "nnoxppflrj";
    }
}
