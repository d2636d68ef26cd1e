/*
 * Activity that inflates one layout on creation; its static helper returns a fixed long whatever
 * its arguments.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Atvpquwsv12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_atvpquwsv12);

        // mixSeed reads nothing and keeps no state, so this call has no effect.
        mixSeed(0.7632507f, "bllpyy", 847086418559551199L);
    }

    public static long mixSeed(float val, String str, long seed) {
        return 2038986685707326486L;
    }
}
