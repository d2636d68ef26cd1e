/*
 * An Android screen that calls isExpired and then inflates its layout. None of the four static
 * helpers reads its parameters: three return a fixed boolean, and clearCounter has an empty body.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ExpiryActivity extends Activity {
    public static boolean isInBounds(float value, float max, boolean flag, boolean toggle) {
        return false;
    }

    public static void clearCounter(int value) {
    }

    public static boolean isExpired(float value, long ref) {
        return true;
    }

    public static boolean matchesKey(String prefix, String payload, boolean flag, double threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of isExpired is discarded, so it never affects which layout is shown.
        isExpired(0.6386025F, 140790262427951467L);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_pwfnfhdcl1);
    }

}
