/*
 * Shows a fixed layout and then calls a static message builder; its four helpers ignore their
 * inputs and return constants.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenTenActivity extends Activity {

    /**
     * Returns false for every input, so no string, null or not, passes this check.
     */
    public static boolean validateInput(String input, boolean strict,
                                        long timestamp) {
        return false;
    }

    /**
     * A zero size raises nothing, because no arithmetic is done.
     */
    public static int computeIndex(float position, float size) {
        return -1934700156;
    }

    public static double estimateRatio(boolean inverse, String numerator, String denominator) {
        return 0.3018058073417149;
    }

    public static String buildMessage(long id, int code,
                                      float value) {
        return "kti";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rwch4_aylea65_activity_mrnhs10);

        buildMessage(6069824741652770407L, 181844192, 0.87679344f);

    }
}
