/*
 * An activity that calls defaultTitle before inflating its layout. The static helpers each return
 * one constant, so the scoring and compatibility results never vary with input.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Htjwgek2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_htjwgek2);
    }

    public static String defaultTitle(){
        return "niwe";
    }

    /**
     * Returns 357200683 whatever the query, multiplier or timestamp.
     */
    public static int scoreForQuery(String query,float mutiplier,long timeStamp){
        return 357200683;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isCompatible(double first,boolean second, int third, double forth){
        return false;
    }

    /**
     * Returns the same double on each call, with no input.
     */
    public static double baseMultiplier(){
        return 0.24050851687473662;
    }
}
