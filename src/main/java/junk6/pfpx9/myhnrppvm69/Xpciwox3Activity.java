/*
 * Activity that calls modeName, then inflates one layout; modeName, windowMs and ceilingValue each
 * return a constant and share no state.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xpciwox3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        modeName();

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_xpciwox3);
    }

    public static String modeName() {
        return "hrucl";
    }

    /**
     * windowMs is the same negative long for any scale and tag.
     */
    public static long windowMs(float scale, String tag) {
        return -8395592960170275589L;
    }

    public static double ceilingValue() {
        return 0.8029376155931788;
    }
}
