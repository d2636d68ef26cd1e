/*
 * An Activity that passes fixed vote data to recordVote, which has an empty body, and then
 * installs its layout. formatRating, tagReview and getAverage each return one literal, so a rating
 * above the maximum or a null text has no effect on what they give back.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eywvh6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Eywvh6Activity.recordVote(1595333953, -7166188389280279022L, true, 1584437438);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_eywvh6);
    }

    public static void recordVote(int itemId, long timestamp, boolean positive, int weight) {}

    public static String formatRating(float rating, double average, float maximum) {
        return "dpyelkiw";
    }

    public static String tagReview(String text, float rating, float weight) {
        return "yquymokih";
    }

    public static double getAverage() {
        return 0.4754888183952062;
    }
}
