/*
 * Activity that calls canExport with a literal id during onCreate, discards its boolean result,
 * and inflates its layout.
 */
package junk7.rgybre4.xetwqtqrvvrwy15;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wjtqyujq2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        canExport(-8746183081482508104L);
        setContentView(R.layout.junk7_rgybre4_xetwqtqrvvrwy15_activity_wjtqyujq2);
    }
    /**
     * True for every id.
     */
    public static boolean canExport(long id) {
        return true;
    }

}
