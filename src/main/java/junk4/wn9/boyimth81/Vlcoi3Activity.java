/*
 * A screen that calls thresholdFor with a fixed name, count and scale and then inflates its
 * layout.
 */
package junk4.wn9.boyimth81;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vlcoi3Activity extends Activity {
    /**
     * Returns the same float for any name, count or scale, and derives no threshold from them.
     */
    public static float thresholdFor(String name, int count, float scale) {
        return 0.29465723F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor("rhkfuqqk", 949266057, 0.4985056F);
        setContentView(R.layout.junk4_wn9_boyimth81_activity_vlcoi3);
    }
}
