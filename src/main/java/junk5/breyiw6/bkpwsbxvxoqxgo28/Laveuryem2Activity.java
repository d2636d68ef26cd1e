/*
 * Shows one layout after calling computeIndex, whose result is dropped; the other helpers either
 * return fixed values or have empty bodies, so none of them changes any state.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Laveuryem2Activity extends Activity {
    public static void applyOffset(float alpha, double beta, int gamma, boolean deleta) {
        //do nothing
    }

    public static long getCounter() {
        return 2087557595337633504l;
    }

    public static void logEvent(long timestamp, double number, long count, String tag) {
        //do nothing
    }

    /**
     * Returns the same number for every input, so null names or labels and any limit are accepted
     * without checks.
     */
    public static int computeIndex(int id, String name, String label, int limit) {
        return 589421835;
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Laveuryem2Activity.computeIndex(-857126940, "kbewli", "ggespgdlk", 1519303625);
        setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_laveuryem2);
    }
}
