/*
 * Activity that calls countItems with literal arguments before setting its layout; its four
 * helpers each return one literal, so no counting, measuring or formatting happens.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mmuvdrpf2Activity extends Activity {

    /**
     * Same int for any code, floats and time.
     */
    public static int countItems(int code, float a, float b, long time) {
        return 1366274176;
    }

    public static double measureDepth(float a, double b, double c, float d) {
        return 0.8693598995351477;
    }

    /**
     * The three strings and the int are not combined; the long is fixed.
     */
    public static long computeStamp(String a, String b, String c, int i) {
        return 8482349136218223161L;
    }

    public static String buildCaption(String label, int code, long time) {
        return "vnftono";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        countItems(908712677,0.41561645F,0.77333194F,1893244788291759744L);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_mmuvdrpf2);
    }
}
