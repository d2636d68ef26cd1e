/*
 * An Android screen whose onCreate calls toTicks and then inflates its layout. toTicks and
 * formatStatus return fixed values that do not depend on their arguments, and the toTicks result
 * is discarded.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class TicksActivity extends Activity {
    public static long toTicks(double input) {
        return -6277439970814787765L;
    }

    public static String formatStatus(int code, boolean flag) {
        return "ggipxw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.8248527155562069);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_mgtaqyjah8);
    }

}
