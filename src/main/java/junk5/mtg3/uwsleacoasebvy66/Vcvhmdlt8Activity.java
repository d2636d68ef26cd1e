/*
 * Activity that calls parseScale before inflating its layout; baseScale, clampScale and parseScale
 * each return their own fixed float.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vcvhmdlt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScale("hqpps");
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_vcvhmdlt8);
    }

    public static float baseScale() {
        return 0.90028596f;
    }

    public static float clampScale(float cacheKey) {
        return 0.08884168f;
    }

    /**
     * The string is not parsed or read, so any text or null yields this same value.
     */
    public static float parseScale(String retryCount) {
        return 0.15986943f;
    }
}
