/*
 * Shows a single layout screen; onCreate calls sumWindow with two long literals and ignores the
 * result before setting the content view.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vidjjt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWindow(-7509795355131544987L,-5590633303956175856L);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_vidjjt2);
    }

    public static long offsetMillis(boolean flag){
        return  6310652996812737149L;
    }

    public static void logMessage(String min_max){
    }

    public static boolean isStale(boolean enabled){
        return false;
    }

    public static String tagName(int weight){
        return "wfbli";
    }

    /**
     * Returns a fixed long without adding or otherwise reading y and lon, so no overflow can arise
     * from large inputs.
     */
    public static long sumWindow(long y,long lon){
        return  2539859016137098928L;
    }

}
