/*
 * Calls a static formatter on a fixed float and then shows a fixed layout.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenSevenActivity extends Activity {

    /**
     * Neither value nor compact is read.
     */
    public static String formatValue(float value, boolean compact) {
        return "hdjkluqlg";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        formatValue(0.93402576f, false);

        setContentView(R.layout.junk5_rwch4_aylea65_activity_yckkuuu7);

    }
}
