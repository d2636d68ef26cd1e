/*
 * An Android screen that, on creation, calls a static helper and discards its int result before
 * setting its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ColorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectColor(0.7538638f, "pqqfhdqftm", 0.7938346f);
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_wmlid2);
    }

    /**
     * Ignores length, width and result and returns the same int for every call.
     */
    public static int selectColor(float length, String width, float result) {
        return -1606513285;
    }
}
