/*
 * Shows one fixed layout when the activity is created, after calling a static helper whose value
 * is a constant. Neither helper reads its arguments, so the result is the same for any input.
 */
package junk3.cp8.ctawf51;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dbkvj2Activity extends Activity {

    public static float measureRatio(boolean flag, int x, double d, long seed) {
        return 0.829212F;
    }

    public static double sampleOffset(float f, float d, long l) {
        return 0.18126711021635344;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it cannot depend on any view from the layout.
        float gain = measureRatio(true, -709044635, 0.44989940580840293, 7420105966546560569L);

        setContentView(R.layout.junk3_cp8_ctawf51_activity_dbkvj2);
    }
}
