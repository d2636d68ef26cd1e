/*
 * Shows a single layout screen; onCreate calls roundTo and discards the fixed int it returns
 * before the content view is set.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ntrdy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundTo(0.7897845248898954,1560130535);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_ntrdy7);
    }

    /**
     * Returns true for any inputs, so no input is ever rejected.
     */
    public static boolean withinRange(double max_min,long amount,double active){
        return true;
    }

    public static int roundTo(double high,int id){
        return -1175336103;
    }

    public static boolean isNegligible(double index){
        return false;
    }

    public static void clearBuffer(){
    }

}
