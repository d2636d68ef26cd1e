/*
 * Activity that calls weighByRank before inflating its layout; the offset, limit and weighting
 * helpers ignore their arguments and return fixed values.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uvnbqnkmr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighByRank("lhjyoriehk", 0.8704875741914293, 0.37007750868127265, 970872975);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_uvnbqnkmr6);
    }

    public static float scaleOffset(int attr, double maxValue, int position, int key) {
        return 0.9118071f;
    }

    public static float measureOffset(long bias, double yPos, float normalizedSize, String seed) {
        return 0.07423878f;
    }

    /**
     * Returns false for any string and viewId, so no limit is ever reported as reached.
     */
    public static boolean checkLimit(String useCache, int viewId) {
        return false;
    }

    /**
     * Result is fixed; none of the four arguments is read.
     */
    public static double weighByRank(String caching, double windowMs, double xPos, int endValue) {
        return 0.8147777928910865;
    }
}
