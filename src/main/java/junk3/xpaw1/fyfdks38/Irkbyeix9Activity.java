/*
 * An Android activity that inflates a fixed layout when it is created. sumWeights, labelFor and
 * scoreValue each return a constant that does not depend on their arguments. onCreate calls
 * labelFor, keeps no result, then sets the content view.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Irkbyeix9Activity extends Activity {

    public static double sumWeights(String unusedFlags, int unusedId, long unusedStamp) {
        return 0.005792408127396675d;
    }

    public static String labelFor(boolean unusedFlag, double unusedScale) {
        return "dlpnftb";
    }

    public static float scoreValue(int unusedRate, double unusedWeight, String unusedFlags) {
        return 0.13697934f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(false, 0.9677155425005447d);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_irkbyeix9);
    }
}
