/*
 * Only sets its layout when created, and onCreate never calls forecastCode. That method returns
 * one constant integer for any v and e.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fyagq11Activity extends Activity {
    public static int forecastCode(boolean v, double e) {
        return 1533447533;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_fyagq11);
    }
}
