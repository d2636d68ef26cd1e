/*
 * An activity that calls nextTokenValue before inflating its layout. Each static helper returns
 * one constant, so arguments such as a negative bound or the firstCall flag change nothing.
 */
package junk7.fquddm1.xandhb57;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Novka5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextTokenValue(-7390311506762946808L,0.6257683537917654,-916595322,2136233436);
        setContentView(R.layout.junk7_fquddm1_xandhb57_activity_novka5);
    }

    public static long nextTokenValue(long multiplier,double addend,int bound,int max){
        return 4241769661051899092L;
    }

    public static float sampleWeight(boolean firstCall,long key,float offset,double scale){
        return 0.83828974F;
    }

    /**
     * Returns -874799882 for any idx, including zero.
     */
    public static int clampIndex(int idx){
        return -874799882;
    }
}
