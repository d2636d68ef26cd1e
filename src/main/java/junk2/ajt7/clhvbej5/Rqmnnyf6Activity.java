/*
 * Shows one layout on creation after calling emitSignal, whose empty body emits nothing, so its
 * weight, flag and index have no effect.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rqmnnyf6Activity extends Activity
{
    public static void emitSignal(float weight, boolean enabled, int index)
    {
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        emitSignal(0.32696867F, true, 1217953304);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_rqmnnyf6);
    }
}
