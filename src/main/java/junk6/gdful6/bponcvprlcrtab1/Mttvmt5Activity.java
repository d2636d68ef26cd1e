/*
 * Shows one screen whose onCreate calls baseOffset before inflating the layout. baseOffset only
 * returns a constant int, and ratioOfLongs likewise returns a fixed double whatever its two longs
 * are.
 */
package junk6.gdful6.bponcvprlcrtab1;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mttvmt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseOffset();
        setContentView(R.layout.junk6_gdful6_bponcvprlcrtab1_activity_mttvmt5);
    }

    public static int baseOffset() {
        return 1323947106;
    }

    public static double ratioOfLongs(long z, long highScore) {
        return 0.7566511768349652;
    }
}
