/*
 * A screen that calls codeFor on a fixed key and then inflates its layout. stepCount, varianceOf
 * and codeFor each return one literal whatever their arguments.
 */
package junk4.wn9.boyimth81;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lglrc2Activity extends Activity {
    public static int stepCount(boolean flag, long stamp, float scale) {
        return -2036503274;
    }
    public static double varianceOf(boolean flag, double value, float scale) {
        return 0.13831013041033902;
    }
    /**
     * Every key, including null, maps to the same code, so distinct keys never get distinct
     * results.
     */
    public static int codeFor(String key) {
        return 1585374291;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("xljx");
        setContentView(R.layout.junk4_wn9_boyimth81_activity_lglrc2);
    }
}
