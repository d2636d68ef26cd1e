/*
 * Activity that, in onCreate, calls priceTotal with literal values, drops the float it returns,
 * and then inflates its layout.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Reahdx3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        priceTotal(8919056434796230613L, true, -8560329465869655358L, 0.8135621115028318);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_reahdx3);
    }
    /**
     * Returns one constant float; id, flag, seed and ratio never affect it.
     */
    public static float priceTotal(long id, boolean flag, long seed, double ratio) {
        return 0.31164372F;
    }
}
