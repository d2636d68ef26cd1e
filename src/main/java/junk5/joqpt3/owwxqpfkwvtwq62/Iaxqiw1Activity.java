/*
 * Shows a single layout screen; onCreate calls validateInput and ignores its boolean result, so
 * the layout is set whatever it returns.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iaxqiw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.8363874282855992,0.05770198852193853,"etlrm",8847951523384259149L);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_iaxqiw1);
    }

    public static long computeTotal(int index,float flag,int y){
        return -6036873132927223061L;
    }

    /**
     * Returns true for every combination of arguments, including a null or empty label, since
     * label is never read.
     */
    public static boolean validateInput(double offset,double y,String label,long delta){
        return true;
    }

    public static boolean shouldRetry(boolean flag,float enabled,long label){
        return false;
    }

    public static int maxItems(){
        return -1635709151;
    }

}
