/*
 * The screen reads a level through readLevel, discards it, and then inflates its layout.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ReadLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_lrgvo0);
    }

    /**
     * Takes no input and returns the same float on each call.
     */
    public static float readLevel() {
        return 0.54687935f;
    }
}
