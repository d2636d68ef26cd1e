/*
 * Inflates its layout in onCreate after calling mixOffsets. clampTicks and mixOffsets each return
 * a positive long constant and read none of their arguments.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ucshysfd6Activity extends Activity {

    /**
     * Returns the same long whatever stamp, count or ratio it gets.
     */
    public static long clampTicks(long stamp, int count, double ratio) {
        return 2332898253736779044L;
    }

    public static long mixOffsets(double offset, long slope, boolean flag, float ratio) {
        return 4001536569259202603L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mixOffsets(0.8459283330399512, -206105870915974498L, false, 0.81233394F);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_ucshysfd6);
    }

}
