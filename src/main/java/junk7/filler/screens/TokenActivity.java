/*
 * Creation calls generateToken and discards the long it returns before setting the content view.
 * Both helpers are static and return constants.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken(true, 0.036234809120870515);
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_prfneimwj5);
    }

    /**
     * Returns one fixed int whatever the arguments are.
     */
    public static int pickIndex(long alpha, float position, double accuracy, boolean city) {
        return 473643673;
    }

    /**
     * The returned long is the same for every count and shift.
     */
    public static long generateToken(boolean count, double shift) {
        return -6018797253148441026L;
    }
}
