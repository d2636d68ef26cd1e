/*
 * An activity that only inflates its layout in onCreate. Its three static helpers are not on that
 * path, and each returns a constant that does not depend on its arguments.
 */
package junk7.fquddm1.xandhb57;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cshnjtdq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fquddm1_xandhb57_activity_cshnjtdq4);
    }

    public static float scaleOffset(double vector){
        return 0.5372151F;
    }

    /**
     * Returns false for every timestamp, including zero and negative values.
     */
    public static boolean isExpiredStamp(long timestamp){
        return false;
    }

    public static String formatLabelText(boolean label, boolean expired,
                                         long start, int duration){
        return "mjhfy";
    }

}
