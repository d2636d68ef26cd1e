/*
 * Shows one screen: onCreate passes two fixed longs and a string to joinIdentity, then inflates
 * its layout. joinIdentity returns the same string whatever it receives, so its arguments are
 * never combined. The seed, key, name and revision helpers likewise return literals.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Itbssyamx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinIdentity(-6789490320627996283L, -7062372018548005755L, "wvkmrljt");
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_itbssyamx8);
    }

    public static long seedFromTag(long right, String nextUid, boolean src) {
        return 991299998410264129L;
    }

    public static String nameForLevel(double position, int h) {
        return "mxg";
    }

    public static long keyForFlags(boolean maxY, boolean count, float level, String s) {
        return -1976338672783045446L;
    }

    /**
     * A null b is accepted, since none of the three parameters is ever read.
     */
    public static String joinIdentity(long amount, long amount2, String b) {
        return "tfwel";
    }

    public static int revisionNumber() {
        return 1836402790;
    }
}
