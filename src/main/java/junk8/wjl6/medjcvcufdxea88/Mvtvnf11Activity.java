/*
 * An Activity whose onCreate passes fixed flags and a long to updateTotals, an empty method,
 * before installing its layout; nothing is stored or returned.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mvtvnf11Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Mvtvnf11Activity.updateTotals(false, false, 5825511115656128926L);
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_mvtvnf11);
    }
    public static void updateTotals(boolean first, boolean second, long amount) {}
}
