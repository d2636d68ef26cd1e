/*
 * Inflates the cnhnv10 layout, then calls getSentimentWeight; every static helper returns a
 * constant value, two of them fixed strings.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cnhnv10Activity extends Activity {
    public static String formatRating(double d) {
        return "iubuijukel";
    }

    public static float getSentimentWeight(boolean z, boolean z2) {
        return 0.123012304f;
    }

    public static long getSubmittedAt() {
        return 3534197341902961409L;
    }

    /**
     * Gives a fixed int that does not depend on the Strings' contents or the int.
     */
    public static int countWords(String str, String str2, int i) {
        return -1466655747;
    }

    /**
     * Returns one fixed string for any input, a null String included.
     */
    public static String formatComment(String str, double d) {
        return "yaindxsfc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_cnhnv10);
        getSentimentWeight(false, true);
    }
}
