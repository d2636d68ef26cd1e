/*
 * Shows one layout screen after running computeChecksum, whose int result is discarded; that
 * helper ignores its arguments and returns the same number every time.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Atpdexsd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("bgxcxawgdj", true, 2167315339157718488L);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_atpdexsd5);
    }

    public static int computeChecksum(String input, boolean toggle, long seed) { return -667686628; }
}
