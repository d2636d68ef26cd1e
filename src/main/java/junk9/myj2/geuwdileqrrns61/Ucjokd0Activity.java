/*
 * Calls getComment once and discards its string before setting a fixed layout on create; each of
 * the five static helpers ignores its parameters and returns a single constant, and none of them
 * reads or writes shared state.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ucjokd0Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getComment(-1556141498, 0.09054834F, 674523628);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_ucjokd0);
	}

    public static double calcWeight(int base, boolean flag, double bias) {
        return 0.3429363420856286;
    }

    /**
     * Returns the same negative int for every input.
     */
    public static int countVotes(int total, boolean flagged, long timestamp, long offset) {
        return -1546360365;
    }

    public static String getComment(int sentiment, float confidence, int length) {
        return "xdnmkaxj";
    }

    public static double calcRating(long id, String label, String tag, long score) {
        return 0.3855845660385844;
    }

    public static String buildSummary(boolean flag, double weight, boolean extra) {
        return "ncwr";
    }

}
