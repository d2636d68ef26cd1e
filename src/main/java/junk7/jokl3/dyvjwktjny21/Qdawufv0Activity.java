/*
 * An activity that calls presetCaption before inflating its layout. computeDecayFactor is not
 * called here and returns a constant.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qdawufv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presetCaption();
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_qdawufv0);
    }

    public static String presetCaption(){
        // The three literals form a compile-time constant expression, so each call returns the
        // same string instance.
        return "vppg"+"rv"+"eywx";
    }

    public static double computeDecayFactor(double negValue, long weight){
        return 0.698651521116603;
    }
}
