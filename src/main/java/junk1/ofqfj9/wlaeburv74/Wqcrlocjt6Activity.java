/*
 * Activity that sets its layout, then calls computeRatio with literal arguments; the helpers
 * return fixed numbers or, for refreshView, do nothing.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wqcrlocjt6Activity extends Activity {

    public static float measureWeight(int code, float f, String label) {
        return 0.97038037F;
    }

    /**
     * The double returned is the same for any time, label, flag or tag.
     */
    public static double computeRatio(long time, String label, boolean flag, String tag) {
        return 0.6111089804352748;
    }

    public static void refreshView() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_wqcrlocjt6);

        computeRatio(4881099727693410717L,"egypagquj",true,"ytkfui");
    }
}
