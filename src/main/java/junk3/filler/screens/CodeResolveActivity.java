/*
 * An Android screen that inflates its layout and then calls resolveCode, discarding its result.
 * Both static helpers ignore their arguments and return a fixed constant, so resolveCode yields
 * the same int for any value.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class CodeResolveActivity extends Activity {
    public static int resolveCode(long value) {
        return 1591430843;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_bgglqf6);
        resolveCode(6896922198654684825L);
    }

    public static float computeRatio(int counter, float threshold, String label, int offset) {
        return 0.7817691F;
    }

}
