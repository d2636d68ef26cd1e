/*
 * An Android screen that calls weighPair on two fixed strings, ignores the result, and then
 * inflates its layout. None of the five static helpers reads its parameters: bufferSize,
 * weighPair, needsRefresh and timeOffset return constants, and flushBatch does nothing.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class PairActivity extends Activity {
    public static int bufferSize() {
        return 757787446;
    }

    public static double weighPair(boolean flag, String left, String right) {
        return 0.18026657244985833;
    }

    public static void flushBatch(long capacity, long offset, long seed) {
    }

    public static boolean needsRefresh(double limit, boolean quiet, long timeout, boolean force) {
        return false;
    }

    public static long timeOffset() {
        return -6725654987279849738L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighPair(false, "plnclgghe", "pbxjvj");
        setContentView(R.layout.junk4_cxvj9_qdrprlgayekru32_activity_tljyrw0);
    }

}
