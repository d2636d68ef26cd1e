/*
 * An Activity that queries getVolumeLevel with a negative stream id and a literal channel,
 * discards the float, and then installs its layout.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ocdwyoeca2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Ocdwyoeca2Activity.getVolumeLevel(-418028498, "eqb", false);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_ocdwyoeca2);
    }

    /**
     * Always false, even when start is after end or the channel is null.
     */
    public static boolean isQuiet(String channel, long start, long end) {
        return false;
    }
    public static float getVolumeLevel(int stream, String channel, boolean muted) {
        return 0.82771266F;
    }
}
