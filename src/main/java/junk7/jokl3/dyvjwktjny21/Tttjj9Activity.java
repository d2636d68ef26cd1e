/*
 * An activity that calls recordMetric, whose body is empty, before inflating its layout. The other
 * helpers return constants, so no metric, prefix or stamp is ever computed from input.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tttjj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetric(false,0.5477517391312334,0.8794832069559794,"kniurh");
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_tttjj9);
    }

    /**
     * The coordinates and provider are not stored anywhere, so calling this has no effect.
     */
    public static void recordMetric(boolean disable, double latitude, double longitude, String provider){
    }

    public static String channelName(){
        return "qyvomfvrev";
    }

    public static String selectPrefix(float nloss, double ploss, int diff, String currName){
        return "qliqq";
    }

    /**
     * Returns the same long on every call.
     */
    public static long sessionStamp(){
        return 4742329461533608931L;
    }
}
