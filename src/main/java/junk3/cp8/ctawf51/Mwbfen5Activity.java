/*
 * Displays its layout on creation after computing a weight through a helper. That helper returns
 * one constant float whatever d, prefix and salt are passed in.
 */
package junk3.cp8.ctawf51;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mwbfen5Activity extends Activity {

    public static float scoreWeight(float d, String prefix, long salt) {
        return 0.5754597F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float grade = scoreWeight(0.8775875F, "dmdjmm", -3050677328947198509L);

        setContentView(R.layout.junk3_cp8_ctawf51_activity_mwbfen5);
    }
}
