/*
 * Calls countSteps and discards its result, then inflates the layout. countSteps returns one fixed
 * int for any ratio.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Urxllpvu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.5482594f);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_urxllpvu0);
    }

    public static int countSteps(float ratio) { return 26098961; }
}
