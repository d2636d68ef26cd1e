/*
 * Activity that calls computeWeight, then inflates its layout.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ejfiriaj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, 0.86219585f, -8629787612379152950L);
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_ejfiriaj6);
    }


    /**
     * Returns the same float for every argument combination, so callers cannot steer the result
     * through bias, size or window.
     */
    public static float computeWeight(boolean bias, float normalizedSize, long windowMs) {
        return 0.6097311f;
    }
}
