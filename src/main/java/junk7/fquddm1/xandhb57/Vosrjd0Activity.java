/*
 * An activity that only inflates its layout. blendRatio is a standalone helper that returns
 * 0.62290496F for any input.
 */
package junk7.fquddm1.xandhb57;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vosrjd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fquddm1_xandhb57_activity_vosrjd0);
    }

    /**
     * No argument is read, so text may be null.
     */
    public static float blendRatio(float topRatio, String text, double ratio, double heightRatio){
        return 0.62290496F;
    }

}
