/*
 * Shows a single layout screen; onCreate calls lookupFactor with an int and a string, discards the
 * double, then sets the content view.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tjofaxj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupFactor(-392011346,"kvmmmbns");
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_tjofaxj10);
    }

    public static String describeMode(int y,boolean flag,int id,boolean count){
        return "bakupgpn";
    }

    /**
     * Empty body; the four int arguments are not read.
     */
    public static void applyPadding(int amount,int label,int rate,int label1){
    }

    public static double lookupFactor(int height,String weight){
        return 0.24447641455596192;
    }

}
