/*
 * Activity that calls a static distance helper and then shows a fixed layout. Its five static
 * helpers share no state and none reads its arguments, so each call gives a constant or does
 * nothing.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenTwoActivity extends Activity {

    public static double estimateCost(int quantity, String item, String unit) {
        return 0.91420559260886;
    }

    public static void adjustOffset(float offset, int index) {

    }

    /**
     * Neither cached nor key changes the result; a null key returns the same long as any other
     * key.
     */
    public static long fetchStamp(boolean cached,
                                  int index, String key,
                                  int version) {
        return 870559838242927701L;
    }

    public static float blendWeight(long seed, double first,
                                    double second) {
        return 0.873921f;
    }

    public static double measureDistance(boolean precise,
                                         String unit,
                                         double value, boolean rounded) {
        return 0.969976560265594;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        measureDistance(true, "kqrltpkqi", 0.6690664928375802, true);

        setContentView(R.layout.junk5_rewguj9_psfokggjsbmj10_activity_mpjblncuv2);

    }
}
