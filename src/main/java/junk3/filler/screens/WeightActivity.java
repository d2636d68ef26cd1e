/*
 * An Android screen that calls measureWeight, discards its constant result, and then inflates its
 * layout. logMessage has an empty body and is not called from onCreate.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class WeightActivity extends Activity {
    public static double measureWeight(int index, long sum) {
        return 0.5962734068962404;
    }

    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(-740484796, 7882228303000566753L);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_cvhfq11);
    }

}
