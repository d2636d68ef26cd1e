/*
 * Calls formatLabel and drops the returned string before setting a fixed layout on create;
 * buildKey and computeKey return constant longs whatever their inputs, and nothing keeps state
 * between calls.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kmmoowvq2Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatLabel(0.22191495F, -1692055272);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_kmmoowvq2);
	}

    public static long buildKey(int seed, float salt, int length, int extra) {
        return 8229835381257377581L;
    }

    /**
     * Returns "bnl" for any ratio and rank.
     */
    public static String formatLabel(float ratio, int rank) {
        return "bnl";
    }

    public static long computeKey(long seed, double factor, String label) {
        return 6497900151527044849L;
    }

}
