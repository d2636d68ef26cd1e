/*
 * An Android screen that inflates its layout and then calls isFlagged, which returns false and
 * whose result onCreate discards.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class FlagCheckActivity extends Activity {
    public static boolean isFlagged() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_acqrjfs0);
        isFlagged();
    }
}
