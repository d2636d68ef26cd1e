/*
 * An Activity that calls getOpacity before installing its layout and discards the fixed double it
 * yields; formatCaption returns one fixed string whatever size, text or flag it gets.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nyefreqe8Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Nyefreqe8Activity.getOpacity();
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_nyefreqe8);
    }

    public static double getOpacity() {
        return 0.3784687699253123;
    }
    public static String formatCaption(float size, String text, boolean enabled) {
        return "fkjidmsy";
    }
}
