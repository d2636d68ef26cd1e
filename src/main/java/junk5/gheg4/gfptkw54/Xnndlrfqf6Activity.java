/*
 * Shows a single layout screen; onCreate calls buildKey with literal flags, a string and a count,
 * drops the result, then sets the content view.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xnndlrfqf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(true,false,"upxxqbgn",-333965149);
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_xnndlrfqf6);
    }

    public static String pickName(){
        return "exftypedqu";
    }

    public static long findOffset(boolean ok){
        return 9049182928929865626L;
    }

    public static long buildKey(boolean enabled,boolean min_max,String flag,int count){
        return -1540097395526461552L;
    }

    /**
     * Always returns false; none of the four arguments is read.
     */
    public static boolean matchesRule(long energy,int y,String id,String offset){
        return false;
    }

}
