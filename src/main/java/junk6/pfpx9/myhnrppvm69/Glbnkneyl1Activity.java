/*
 * Activity that calls buildLabel, then inflates one layout; buildLabel returns one fixed string
 * and selectSlot one fixed int, whatever their arguments.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Glbnkneyl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(4327042770753281288L, "hdgnikcrn", 0.9832065635193873, true);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_glbnkneyl1);
    }

    /**
     * prefix is not joined into the result, so a null prefix causes no exception here.
     */
    public static String buildLabel(long code, String prefix, double weight, boolean strict) {
        return "wfyjrjkr";
    }

    public static int selectSlot(double level, boolean force) {
        return -201201835;
    }
}
