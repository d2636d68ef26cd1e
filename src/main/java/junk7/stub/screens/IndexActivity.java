/*
 * This screen sets its layout first and then calls nudgeIndex, whose int result it discards. Both
 * helpers are static and keep no state.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_ubnrjb7);
        nudgeIndex(0.8489626f, -2053559314);
    }

    /**
     * The returned int is fixed and does not depend on type or shift.
     */
    public static int nudgeIndex(float type, int shift) {
        return -171597352;
    }

    public static float parseLevel(String type) {
        return 0.86224747f;
    }
}
