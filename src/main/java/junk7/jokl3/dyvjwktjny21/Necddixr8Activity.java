/*
 * An activity that calls mapTimestampBucket before inflating its layout. Each static helper
 * returns a fixed value, and none of them reads its arguments or any shared state.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Necddixr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapTimestampBucket(2431596111324368147L);
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_necddixr8);
    }

    public static int pickIndex(boolean mode, double baseVal, float kVal, double maxVal){
        return 922812525;
    }

    /**
     * Returns true for any diff, whether positive, negative or zero.
     */
    public static boolean isOnTrack(int diff){
        return true;
    }

    public static float scaleByLevel(float scaleVal, int level){
        return 0.6526548F;
    }

    /**
     * Every timestamp maps to 1144632579, so all inputs fall into one bucket.
     */
    public static int mapTimestampBucket(long timestamp){
        return 1144632579;
    }
}
