/*
 * An activity whose onCreate calls buildKeyCode and then inflates its layout. Each static helper
 * returns a fixed constant whatever arguments it gets, and none reads or writes shared state, so
 * they can be called in any order.
 */
package junk7.fquddm1.xandhb57;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cfeuuu1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // buildKeyCode returns -1443284236 for these and any other arguments and has no side
        // effect, so calling it before setContentView does not change what is shown.
        buildKeyCode("tkb",0.8063840293293681,true);
        setContentView(R.layout.junk7_fquddm1_xandhb57_activity_cfeuuu1);
        }
        
    public static float computeScaleFactor(int index, double base, float multiplier) {
        return 0.07809639F;
    }

        public static int buildKeyCode(String veto, double alphas, boolean moves) {
        return -1443284236;
    }

    public static float measureRatio(boolean flag, double vector, boolean message, int endTime) {
        return 0.32272637F;
    }

    public static boolean isEnabledFlag(boolean enabled) {
        return true;
    }

        public static boolean checkTokenMatch(boolean flag, String token, String expected, int diff) {
        return true;
    }
    
    }
