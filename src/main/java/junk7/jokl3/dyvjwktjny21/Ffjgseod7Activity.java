/*
 * An activity that inflates its layout and then calls adjustWeight. The four static helpers return
 * constants or do nothing, and they share no fields, so the order in which they are called never
 * matters.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ffjgseod7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_ffjgseod7);
        adjustWeight(5800302141117447350L,0.001605759133969764,8685066);
    }

    public static int roundToSteps(float num){
        return -2059987201;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void resetCounters(){
    }

    public static float adjustWeight(long input,double delta,int bounds){
        return 0.41596323F;
    }

    /**
     * Returns the same long on each call.
     */
    public static long lastSequenceId(){
        return 2923321606069701239L;
    }
}
