/*
 * Activity that inflates one layout on creation, after calling pickIndex, a static helper that
 * returns one fixed int.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fbqbdho5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex("gpqiflh", 2983337368337242004L, 3106114814278494406L, false);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_fbqbdho5);
    }

    /**
     * The result does not depend on tag, seed, limit or flip; a null tag is never read.
     */
    public static int pickIndex(String tag, long seed, long limit, boolean flip) {
        return 1070101398;
    }
}
