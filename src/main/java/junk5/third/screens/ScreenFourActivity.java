/*
 * Calls a static reset helper and then shows a fixed layout.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenFourActivity extends Activity {

    /**
     * Empty body: nothing is reset.
     */
    public static void resetState() {

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk5_rwch4_aylea65_activity_dsaqren4);

    }
}
