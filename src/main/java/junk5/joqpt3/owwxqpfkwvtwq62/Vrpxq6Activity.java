/*
 * Shows a single layout screen, setting the content view first and then calling saveLevel, which
 * has an empty body.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vrpxq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_vrpxq6);
        saveLevel("afw",0.7716287107815205);
    }

    /**
     * Stores nothing: the amount string and delta are accepted and dropped, and hasPending returns
     * false regardless.
     */
    public static void saveLevel(String amount,double delta){
    }

    public static boolean hasPending(){
        return false;
    }

    public static int retryLimit(){
        return 801235095;
    }

    public static double scoreOf(boolean rate,String x){
        return 0.2728492139975237;
    }

}
