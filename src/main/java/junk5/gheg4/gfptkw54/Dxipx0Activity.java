/*
 * Shows a single layout screen; onCreate runs the superclass setup, calls scaleValue and drops its
 * result, then sets the content view.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dxipx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(4326708662830917707L,0.6970598034051703,0.2838813523238525,-2951274647248189874L);
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_dxipx0);
    }

    public static long readTimestamp(long limit){
        return  41365004684478850L;
    }

    /**
     * Ignores all four arguments and returns the same float on every call, so the arguments passed
     * from onCreate have no effect.
     */
    public static float scaleValue(long limit,double min_max,double size,long offset){
        return 0.64585847F;
    }

    public static int flagCode(boolean ok){
        return 1778520989;
    }

}
