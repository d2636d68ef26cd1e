/*
 * Shows a single layout screen; onCreate calls sampleRate with literal float, int and double
 * values and discards the result before setting the content view.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jpombqei2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(0.039887846F,-1561010637,0.4187490398101078);
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_jpombqei2);
    }

    /**
     * Returns a fixed long; the rate, flags and width passed in are never read, as in every helper
     * of this class.
     */
    public static long computeDelay(float rate,boolean active,boolean index,long width){
        return  2429983493487594768L;
    }

    public static double sampleRate(float lon,int delta,double y){
        return 0.9883178266131941;
    }

    public static int pickIndex(boolean ok){
        return -1640708321;
    }

    public static int mixLevel(boolean enabled,long offset,int count,double energy){
        return 926725555;
    }

}
