/*
 * onCreate calls getTimeout, throws away the long it returns, then inflates the layout; the other
 * static methods are not reached from onCreate.
 */
package junk8.dwn0.xvnfiovjxgrt48;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Unimory6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk8_dwn0_xvnfiovjxgrt48_activity_unimory6);
    }

    /**
     * Returns a fixed string; prefix, value and suffix are all ignored, so passing null cannot
     * throw here.
     */
    public static String buildTag(String prefix, float value, String suffix) {
        return "cvck";
    }

    public static int getCount() {
        return 1804030819;
    }

    public static boolean isReady(float progress) {
        return true;
    }

    public static long getTimeout() {
        return -7048694161389564932L;
    }

    public static float getScale() {
        return 0.10896218F;
    }
}
