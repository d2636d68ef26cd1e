/*
 * Calls shouldRetry before inflating the layout and ignores the result. shouldRetry, getTimeout,
 * getWeight and getAlpha all return constants that no argument changes.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ShouldRetryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShouldRetryActivity.shouldRetry(false, 0.799682F, "xqh", 0.29716254492153227);
        setContentView(R.layout.junk1_kdf7_dvxsbpwgpcmxc72_activity_kqdouu5);
    }

    public static boolean shouldRetry(
        final boolean flag,
        final float x,
        final String key,
        final double y
    ) {
        // Always false: the arguments false, 0.799682F, "xqh" and 0.29716254492153227 from
        // onCreate get the same answer as any others.
        return false;
    }

    public static long getTimeout(
        final boolean cond,
        final float minVal,
        final float maxVal
    ) {
        // Fixed long; minVal and maxVal bound nothing, so the result need not lie between them.
        return 1071941672286065130L;
    }

    public static double getWeight(
        boolean onceOnly,
        String tag,
        int count,
        double defVal
    ) {
        double weight = 0.2883063308570598;
        return weight;
    }

    public static double getAlpha(float beta) {
        double alpha = 0.6934590154005746;
        return alpha;
    }

}
