/*
 * An activity that calls computeOffsetRatio and then inflates its layout. The three static helpers
 * return constants, so no input changes them, including a zero base or negative offsets, and they
 * share no state.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lpvwqjaao3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetRatio(89912601,0.4785689212450227);
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_lpvwqjaao3);
    }
    public static double computeOffsetRatio(int offsets,double base){
        return 0.19841954449058907;
    }

    public static float deriveAlpha(boolean side,boolean orientation,double a,float c){
        return 0.04796952F;
    }

    /**
     * Returns 783392003 for any ratio, factor or amount, including zero or NaN.
     */
    public static int countVisibleTiles(double ratio,float facter,float amount){
        return 783392003;
    }

}
