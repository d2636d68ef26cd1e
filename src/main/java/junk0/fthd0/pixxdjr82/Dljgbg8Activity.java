/*
 * Inflates a layout in onCreate right after calling resetCache. resetCache has an empty body, and
 * the other helpers return constants without reading their arguments.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dljgbg8Activity extends Activity {

    public static long adjustOffset(float value, boolean flag, int count, long stamp) {
        return 671875562914389736L;
    }

    public static void resetCache() {
    }

    public static String nameForCode(int code) {
        return "ycuogsfp";
    }

    public static float weighValues(double ratio, long count) {
        return 0.15891868F;
    }

    public static float blendLevel(String label, float ratio) {
        return 0.10709345F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContentView; as an empty method it leaves no
        // state behind.
        resetCache();
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_dljgbg8);
    }

}
