/*
 * Calls buildFaqText, ignoring the constant string it returns, and then inflates a fixed layout.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vvavcv3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the screen shows only what the layout defines.
        buildFaqText();
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_vvavcv3);
    }

    public static String buildFaqText() { return "cvggjrqcp"; }
}
