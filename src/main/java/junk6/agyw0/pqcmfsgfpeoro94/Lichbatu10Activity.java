/*
 * Displays its layout on creation, and both helpers return fixed values whatever they are given.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lichbatu10Activity extends Activity {

    public static int combineWeights(double lineRoof, double math) {
        return -568581699; 
    }

    public static String describeState(boolean tuna) {
        return "sdade"; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from combineWeights is thrown away, and the call neither reads nor changes any
        // state.
        combineWeights(0.31427436471440073, 0.37483884475644913);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_lichbatu10);
    }
}
