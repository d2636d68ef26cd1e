/*
 * Calls temperatureAt and then sets a fixed layout on creation. Every helper returns a constant,
 * except logForecast, which does nothing, and none reads its parameters, so no forecast data is
 * fetched or kept.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ojtbsxyt10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned is discarded and depends on neither argument.
        temperatureAt(0.4033335623737372, -3434106230636816955L);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_ojtbsxyt10);
    }

    public static float temperatureAt(double score, long utilityName) { return 0.7734792F; }
    public static void logForecast(boolean populate) { }
    public static float windSpeed(int max) { return 0.37110555F; }
    public static int humidityIndex() { return 1522321463; }
    public static int conditionCode(String ttl, boolean kB) { return -1146927729; }
}
