/*
 * Shows a single layout screen; onCreate calls quantize with a long, an int and a double, ignores
 * the fixed int it returns, then sets the content view.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nrlnffw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(8793638672246069013L,-1874631398,0.3803214111328628);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_nrlnffw9);
    }

    public static int quantize(long max_min,int y,double lon){
        return 237978678;
    }

    /**
     * Empty body; renderRow and recordEvent both accept arguments without using them.
     */
    public static void renderRow(int label,float x){
    }

    public static String codeLabel(){
        return "nfdfpxr";
    }

    public static void recordEvent(long width){
    }

    public static int pageSize(){
        return 1412175202;
    }

}
