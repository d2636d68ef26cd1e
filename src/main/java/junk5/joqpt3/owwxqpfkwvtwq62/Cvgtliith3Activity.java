/*
 * Shows a single layout screen; onCreate calls scaleFactor with literal arguments and ignores the
 * returned float before setting the content view.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cvgtliith3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(true,-597233117,true);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_cvgtliith3);
    }

    public static float scaleFactor(boolean visible,int min_max,boolean ok){
        return 0.36853546F;
    }

    /**
     * Empty body: the pad and k values are accepted and nothing is drawn or stored.
     */
    public static void drawGrid(int pad,int k){
    }

    public static long fetchId(String ok,boolean active){
        return  51727630043669979L;
    }

    public static void showBanner(String delta){
    }

    public static String footerText(){
        return "huicso";
    }

}
