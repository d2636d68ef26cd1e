/*
 * Calls setQuality, which has an empty body, and then inflates a fixed layout. streamUrl returns a
 * fixed string and seekTo does nothing, so no stream or seek position is kept.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tsfeyq7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setQuality(-306542538, 866727489);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_tsfeyq7);
    }

    public static String streamUrl(float text, long weather) { return "sfcjfsj"; }
    public static void seekTo(double id, String apiCode) { }
    public static void setQuality(int releaseId, int flag) { }
}
