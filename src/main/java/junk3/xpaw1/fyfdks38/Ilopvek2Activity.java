/*
 * An Android activity that inflates a fixed layout when it is created. Each of its five static
 * helpers returns a constant without reading its arguments. onCreate calls only estimateRate and
 * does not use its result.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ilopvek2Activity extends Activity {

    public static float estimateRate(double unusedIndex) {
        return 0.94146514f;
    }

    public static long readTimestamp(int unusedIndex) {
        return 6393177831394726409L;
    }

    /**
     * Returns false for every index, so any check built on it takes the not-ready branch.
     */
    public static boolean isReady(int unusedIndex) {
        return false;
    }

    public static String buildTag(boolean unusedFlag, double unusedCount) {
        return "mboxdbr";
    }

    public static String describeState(double unusedRate, long unusedStamp) {
        return "wrabbnuet";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateRate(0.7876391355499748d);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_ilopvek2);
    }
}
