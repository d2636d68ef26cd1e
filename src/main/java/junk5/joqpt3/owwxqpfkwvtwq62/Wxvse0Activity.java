/*
 * Shows a single layout screen; onCreate calls trackUsage, whose body is empty, then sets the
 * content view.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wxvse0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackUsage(true,-1177767316,"dhyreplo",0.03412664517076036);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_wxvse0);
    }

    public static void showToast(String score){
    }

    /**
     * Returns a fixed int for any high, delta, y and z, null strings included, since none is read.
     */
    public static int countMatches(int high,String delta,long y,String z){
        return -1314673871;
    }

    public static void trackUsage(boolean enabled,int visible,String y,double ratio){
    }

}
