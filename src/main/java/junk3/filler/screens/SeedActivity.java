/*
 * An Android screen whose onCreate calls computeSeed, which returns one fixed long for any base,
 * and then inflates its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class SeedActivity extends Activity {
    public static long computeSeed(float base) {
        return 3174817810826906731L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.5429246F);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_plhuxiyp9);
    }

}
