/*
 * A screen that calls isMuted and then inflates its layout. Its three helpers report fixed values
 * and read no audio state.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jqyxiiglp5Activity extends Activity {
    public static float volumeLevel(long stamp) {
        return 0.95120186F;
    }
    /**
     * isPlaying and isMuted both return true for any input, so together they report playing and
     * muted at the same time.
     */
    public static boolean isPlaying(long stamp) {
        return true;
    }
    public static boolean isMuted(double value, long stamp, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMuted(0.9866064549985211, -127516677833071998L, 0.08271873F);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_jqyxiiglp5);
    }
}
