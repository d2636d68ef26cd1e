/*
 * onCreate calls refreshView before setContentView; refreshView has an empty body, so swapping the
 * two calls would not change what is shown.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Afeuv9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_afeuv9);
    }

    public static String describeMode(int mode) {
        return "wtdivxc";
    }

    public static void logMessage(String message) {
    }

    /**
     * Returns true for every value and either inclusive setting; no bounds are consulted.
     */
    public static boolean checkRange(boolean inclusive, int value) {
        return true;
    }

    public static void clearCache() {
    }

    public static void refreshView() {
    }
}
