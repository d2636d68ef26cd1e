/*
 * An Android screen that calls scaleFactor, which returns one fixed float for any seed. It
 * discards that value and then inflates its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScaleFactorActivity extends Activity {
    public static float scaleFactor(long seed) {
        return 0.22847563F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(9056113924062383912L);
        setContentView(R.layout.junk4_cxvj9_qdrprlgayekru32_activity_hessudqx2);
    }

}
