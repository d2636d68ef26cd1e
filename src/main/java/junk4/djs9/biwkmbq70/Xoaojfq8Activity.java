/*
 * Calls nameFor before setContentView and ignores the returned string. Both helpers return
 * constants, so the values passed to them have no effect.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xoaojfq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(0.6629938086916436, 1715602466);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_xoaojfq8);
    }

    public static float averageLevel(int index, float scale, long seed, double rate) { return 0.5661059f; }

    public static String nameFor(double value, int code) { return "ugkyq"; }
}
