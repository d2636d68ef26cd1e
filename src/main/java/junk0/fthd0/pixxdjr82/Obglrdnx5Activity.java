/*
 * Inflates a single layout in onCreate and does nothing else there; labelText returns the same
 * fixed string on every call.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Obglrdnx5Activity extends Activity {

    public static String labelText() {
        return "xck";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_obglrdnx5);
    }

}
