/*
 * An activity that inflates its layout and then passes a message to logNotice, whose body is
 * empty. The rate helpers each return their own float constant and do not call each other, so
 * mixRate does not depend on baseRate or fallbackRate.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ngsdot4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_ngsdot4);
        logNotice("jpmbldicpx");

    }

    public static float sampleRate(long seed){
        return 0.6712056F;
    }

    public static float baseRate(){
        return 0.7979959F;
    }

    public static float mixRate(double offset, float rate){
        return 0.5119342F;
    }

    /**
     * The body is empty, so msg is neither stored nor output.
     */
    public static void logNotice(String msg){
    }

    public static float fallbackRate(){
        return 0.2448054F;
    }

}
