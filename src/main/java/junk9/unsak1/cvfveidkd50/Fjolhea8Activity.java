/*
 * Calls zoomLevel, whose constant float is discarded, and then sets a fixed layout. zoomLevel
 * never reads imageId, so any int gives the same result.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fjolhea8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel(-897693287);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_fjolhea8);
    }

    public static float zoomLevel(int imageId) { return 0.86694276F; }
}
