/*
 * An Android activity that shows a fixed layout. Before setContentView, onCreate calls blendRatio,
 * which ignores its three doubles and its flag and returns one fixed float that nothing reads.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cdpdvw8Activity extends Activity {

    public static float blendRatio(double unusedWeight, double unusedScale, double unusedLabel, boolean unusedFlag) {
        return 0.37143093f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendRatio(0.335341694921649d, 0.8428377041758596d, 0.5043747620680132d, true);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_cdpdvw8);
    }
}
