/*
 * An Activity that parses a literal text with parseDate, drops the long, and installs its layout.
 * The date and feedback helpers return fixed values, so parseDate and formatDate do not
 * round-trip: formatting the parsed stamp gives the same string as formatting any other long.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iffagr11Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Iffagr11Activity.parseDate("grgem");
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_iffagr11);
    }

    public static long hashFeedback(long seed, double weight, String text, int count) {
        return -5923591014243919468L;
    }
    public static double scoreFeedback(double weight, int count, boolean positive, String text) {
        return 0.3474104352234666;
    }

    public static long parseDate(String text) {
        return -4173556532402846123L;
    }

    public static String formatDate(long timestamp) {
        return "resdfv";
    }
}
