/*
 * Activity that inflates its layout and then calls sampleLevel; the channel, level and mix helpers
 * return constants and publishNote does nothing.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yhlbb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_yhlbb8);
        sampleLevel(-8630068433354825131L, 0.105891764f, 0.4876990818090118, 5942999966297291648L);
    }

    public static int pickChannel(String currentSize, boolean tag) {
        return -1610752653;
    }

    /**
     * Returns the same float for any type, range end, shift or duration; onCreate discards it.
     */
    public static float sampleLevel(long type, float rangeEnd, double shift, long durationMs) {
        return 0.39484572f;
    }

    public static float mixLevel(float baseValue, float attr, String commandId) {
        return 0.33040643f;
    }

    /**
     * Empty body; neither argument is used.
     */
    public static void publishNote(String commandId, double idValue) {}
}
