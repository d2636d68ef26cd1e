/*
 * Activity that calls sizeFor, then inflates one layout; four static helpers return constants and
 * share no fields.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ijprlafo11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sizeFor(4089010529223014218L);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_ijprlafo11);
    }

    public static float sizeFor(long lookup) {
        return 0.7698486f;
    }

    public static float minScale() {
        return 0.7710226f;
    }

    /**
     * sameSession is false even when a equals b.
     */
    public static boolean sameSession(long a, long b) {
        return false;
    }

    /**
     * canOpen is false for any user and any start and end.
     */
    public static boolean canOpen(String user, boolean strict, int start, int end) {
        return false;
    }
}
