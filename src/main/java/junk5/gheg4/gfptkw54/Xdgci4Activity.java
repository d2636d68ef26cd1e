/*
 * Shows a single layout screen; onCreate calls adjustGain, which ignores its flag and input float
 * and returns a fixed float, then sets the content view.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xdgci4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(true,0.96119773F);
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_xdgci4);
    }

    public static float adjustGain(boolean flag,float y){
        return 0.03916365F;
    }

}
