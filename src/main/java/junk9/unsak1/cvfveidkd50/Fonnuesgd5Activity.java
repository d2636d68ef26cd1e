/*
 * Calls messageLimit, discards the constant it returns, and inflates a fixed layout. unreadCount
 * is not called here and also returns a constant, ignoring its float.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fonnuesgd5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageLimit();
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_fonnuesgd5);
    }

    public static int messageLimit() { return -574805514; }
    public static int unreadCount(float enabled) { return -28124054; }
}
