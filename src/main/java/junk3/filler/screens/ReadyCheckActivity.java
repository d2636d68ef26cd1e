/*
 * An Android screen that inflates its layout and then calls isReady, discarding its result. The
 * five static helpers read none of their arguments: four return a fixed value, and applyOptions
 * has an empty body.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ReadyCheckActivity extends Activity {
    public static boolean checkEntry(int index, String title) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static String buildLabel(int level, double min, double max) {
        return "xcyatwdx";
    }

    public static long computeTimeout(boolean flag, double factor, float scale, long base) {
        return -4634077076566903165L;
    }

    public static void applyOptions(boolean flag, long threshold, boolean fallback, long defaultValue) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_bgvwmllfi3);
        // isReady returns true for every call, so nothing here depends on its answer.
        isReady();
    }

}
