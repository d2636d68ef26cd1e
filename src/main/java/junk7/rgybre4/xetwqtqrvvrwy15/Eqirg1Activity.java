/*
 * Activity that calls makeShareUrl with a literal name and id in onCreate, drops the returned
 * string, and inflates its layout; the three helpers hold no shared state.
 */
package junk7.rgybre4.xetwqtqrvvrwy15;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eqirg1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        makeShareUrl("ydqf", 5448735846235263031L);
        setContentView(R.layout.junk7_rgybre4_xetwqtqrvvrwy15_activity_eqirg1);
    }
    /**
     * Returns one constant double whatever combination of codes and flags is passed.
     */
    public static double rateShare(int code, boolean flag, boolean flag1, int code1) {
        return 0.11212991381931914;
    }

    public static int countShares(float scale, long id, String name) {
        return -1149701668;
    }

    /**
     * The result depends on neither name nor id.
     */
    public static String makeShareUrl(String name, long id) {
        return "pdi";
    }
}
