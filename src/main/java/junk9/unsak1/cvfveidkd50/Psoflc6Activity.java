/*
 * Sets a fixed layout and then calls contactId, whose constant long is thrown away, so the call
 * changes nothing the user sees.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Psoflc6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_psoflc6);
        contactId();
    }

    public static long contactId() { return -4694856583254386933L; }
}
