/*
 * A screen that calls resetState and then inflates its layout. resetState has an empty body, and
 * the other helpers return a fixed ratio, index or title string whatever the input.
 */
package junk4.wn9.boyimth81;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fwsmfp4Activity extends Activity {
    public static void resetState() {
    }
    public static double ratioOf(float scale) {
        return 0.9273802257553885;
    }
    /**
     * The index is not bounds-checked: negative or very large indexes all yield the same int.
     */
    public static int selectIndex(int index, String label, float scale) {
        return 863039190;
    }
    public static String titleText() {
        return "sinbacsow";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_wn9_boyimth81_activity_fwsmfp4);
    }
}
