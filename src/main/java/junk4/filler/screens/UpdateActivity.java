/*
 * An Android screen that calls publishUpdate before inflating its layout. The five static helpers
 * take no account of their arguments. publishUpdate has an empty body, so the call in onCreate
 * leaves no state behind. The other four return constants, with isCloseEnough returning true for
 * any pair of floats.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class UpdateActivity extends Activity {
    public static double sampleWeight(int count, double seed, String prefix, float multiplier) {
        return 0.5386651233173781;
    }

    public static void publishUpdate(String name, float intensity, double target) {
    }

    public static boolean isCloseEnough(float left, float right) {
        return true;
    }

    public static int pickSlot(float scale, int radius, long elapsed, boolean fallback) {
        return 2127669672;
    }

    public static long advanceCursor(long start, float step, int size, boolean flag) {
        return 1545702074269812217L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishUpdate("jkdeidv", 0.2826318F, 0.7464697230784286);
        setContentView(R.layout.junk4_cxvj9_qdrprlgayekru32_activity_ouaasf1);
    }

}
