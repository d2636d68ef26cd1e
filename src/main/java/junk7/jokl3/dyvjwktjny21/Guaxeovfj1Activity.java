/*
 * An activity that calls describeRange before inflating its layout. Both static helpers return
 * fixed strings that do not depend on their numeric or string arguments.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Guaxeovfj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRange(0.33554731408004024,-4440257235471182044L,
                -1551499022,-1927187692);
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_guaxeovfj1);
    }

    /**
     * val is never read, so null or empty input gives the same tag.
     */
    public static String tagForKey(String val){
        return "pukhihqbl";
    }

    public static String describeRange(double startOffset,long num,int maxCount,int heightVal){
        return "ysl";
    }
}
