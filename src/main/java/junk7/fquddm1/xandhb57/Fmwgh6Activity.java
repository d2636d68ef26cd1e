/*
 * An activity whose onCreate calls validateEntry before inflating its layout. Each static helper
 * returns a fixed value, so validateEntry gives false for every input.
 */
package junk7.fquddm1.xandhb57;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fmwgh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateEntry("osud",0.4809822343087914,1646504250);
        setContentView(R.layout.junk7_fquddm1_xandhb57_activity_fmwgh6);
    }

    public static boolean validateEntry(String input, double a,int b){
        return false;
    }

    /**
     * Returns true for any pair, including when left is greater than right.
     */
    public static boolean isInRange(int left, int right){
        return true;
    }

    /**
     * The seed string is never read, so a null seed gives the same result and does not throw.
     */
    public static int parseCodeValue(String seed){
        return 239520088;
    }

    public static int mixSeedValue(double seed,int left){
        return 198966962;
    }
}
