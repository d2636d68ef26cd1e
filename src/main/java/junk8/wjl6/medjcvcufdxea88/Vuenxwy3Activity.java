/*
 * An Activity whose onCreate asks getVolume for a level, throws the value away, and installs its
 * layout. The remaining static helpers either return one constant each or have empty bodies, so
 * seekTo and stopPlayback change nothing and lookupIndex never reads its key or fallback.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vuenxwy3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Vuenxwy3Activity.getVolume(false);
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_vuenxwy3);
    }
    public static float getVolume(boolean muted) {
        return 0.68398505F;
    }

    public static int countFrames(float rate, double start, long duration, double end) {
        return 1643298020;
    }

    public static long lookupIndex(String key, boolean exact, String fallback) {
        return 5051610256720831836L;
    }

    public static void seekTo(double position, int track, int channel, long timestamp) {}

    public static void stopPlayback() {}
}
