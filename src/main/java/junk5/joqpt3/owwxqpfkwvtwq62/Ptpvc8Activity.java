/*
 * Shows a single layout screen; onCreate calls blendAlpha with two flags, an int and a float,
 * ignores its result and then sets the content view.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ptpvc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendAlpha(true,false,1129473239,0.040211976F);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_ptpvc8);
    }

    public static long baseTimestamp(){
        return -8422993350508584093L;
    }

    public static float blendAlpha(boolean y,boolean index,int width,float index1){
        return 0.95382386F;
    }

    /**
     * Returns the same long for any label and max_min, including null strings, since neither
     * string is dereferenced.
     */
    public static long packScore(String label,String max_min,float y){
        return 1671089293029334670L;
    }

    public static double normalizeWeight(boolean flag){
        return 0.13738420049512512;
    }

    public static String formatTag(long rate,double score,long label,int index){
        return "fkeih";
    }

}
