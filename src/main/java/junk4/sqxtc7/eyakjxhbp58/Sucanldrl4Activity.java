/*
 * A screen that calls combineStamps once and then inflates its layout. Both helpers return
 * constants, so nothing computed here reaches the view.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sucanldrl4Activity extends Activity {
    public static double scaleRange(boolean flag, double value, long stamp, int count) {
        return 0.5589753433499141;
    }
    /**
     * The two stamps are not combined arithmetically, so large inputs such as the negative values
     * passed from onCreate cannot overflow. The output is fixed.
     */
    public static long combineStamps(long firstStamp, long secondStamp, float scale) {
        return 6919653595448970062L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineStamps(-822680140406312478L, -6556174388283052967L, 0.41114336F);
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_sucanldrl4);
    }
}
