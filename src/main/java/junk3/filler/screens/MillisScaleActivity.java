/*
 * An Android screen whose onCreate calls scaleToMillis and then inflates its layout. Both static
 * helpers ignore their inputs and return one fixed value each, so their results never depend on
 * the arguments passed.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class MillisScaleActivity extends Activity {
    public static long scaleToMillis(float value) {
        return -8596932844002776976L;
    }

    public static int computeIndex(String prefix, int radix, double threshold, int offset) {
        return -194321927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToMillis(0.87239677F);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_ctlvauui13);
    }

}
