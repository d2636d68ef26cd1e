/*
 * Activity whose onCreate only runs base setup and inflates a fixed layout; its four static
 * helpers hold no state and are not called there.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenOneActivity extends Activity {

    public static int pickPriority(double weight, boolean urgent,
                                   float factor, double bias) {
        return -1804758716;
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * Empty body; the flag is not stored, so isVisible stays false after any call.
     */
    public static void toggleFlag(boolean flag) {

    }

    public static String getTag() {
        return "jgdaeihmv";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rewguj9_psfokggjsbmj10_activity_eerudam1);

    }
}
