/*
 * Activity that calls startTimer with a literal delay before inflating its layout; startTimer has
 * an empty body, so no timer or callback is created.
 */
package junk7.rgybre4.xetwqtqrvvrwy15;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ueahpulh6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startTimer(581628409);
        setContentView(R.layout.junk7_rgybre4_xetwqtqrvvrwy15_activity_ueahpulh6);
    }
    /**
     * Ratio is ignored; the result is constant.
     */
    public static float elapsedRatio(double ratio) {
        return 0.1625666F;
    }

    public static void startTimer(int delay) {
        
    }
}
