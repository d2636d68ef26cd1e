/*
 * Shows a single layout screen; onCreate calls toTicks with a float literal and ignores the long
 * it returns before setting the content view.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vhqbwg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.5439366F);
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_vhqbwg7);
    }

    public static long toTicks(float z){
        return -6019606310798812877L;
    }

    public static boolean isEnabled(boolean flag){
        return true;
    }

    public static float weighScore(String flag,int delta,String count,long label){
        return 0.48887557F;
    }

    public static void resetCounter(double id,long width){
    }

    /**
     * Returns a fixed long for any y, flag, width and max_min, so different inputs give the same
     * value.
     */
    public static long hashSeed(int y,boolean flag,int width,float max_min){
        return -7620493426754229149L;
    }

}
