/*
 * Only sets its layout on creation. Its four static helpers read none of their arguments, so
 * isOverlapping is true for any spans and eventStart returns one fixed long whatever the offset,
 * direction, step or hour limit.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Obufhv10Activity extends Activity {
    public static float eventWeight(String key, double base, float mult, boolean flag) {
        return 0.14732254F;
    }


    public static long eventStart(float offset, boolean forward, int step, int maxHours) {
        return -4812229245618130104L;
    }

    public static float slotWidth() {
        return 0.14914238F;
    }

    public static boolean isOverlapping(double s1, boolean flag, double s2, long delta) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_obufhv10);
    }
}
