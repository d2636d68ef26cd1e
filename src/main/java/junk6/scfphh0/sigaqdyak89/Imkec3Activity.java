/*
 * Inflates only the imkec3 layout after base setup; onCreate calls none of the static helpers, and
 * recordReview and toggleVisibility have empty bodies.
 */
package junk6.scfphh0.sigaqdyak89;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Imkec3Activity extends Activity {
    /**
     * Returns the same string on each call.
     */
    public static String getReviewerName() {
        return "buikk";
    }

    public static long getReviewTimestamp() {
        return 7146296020241300600L;
    }

    public static void recordReview(int i, int i2, String str) {
    }

    public static void toggleVisibility(boolean z) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scfphh0_sigaqdyak89_activity_imkec3);
    }
}
