/*
 * Calls a static interval helper with fixed inputs and then shows a fixed layout.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenFiveActivity extends Activity {

    /**
     * Period and factor are not read, so a zero or negative period still returns the same long.
     */
    public static long computeInterval(double period, float factor) {
        return -6786557277551439744L;
    }

    public static float getRadius() {
        return 0.8661819f;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        computeInterval(0.3389250764704673, 0.16016388f);

        setContentView(R.layout.junk5_rwch4_aylea65_activity_xlfsgrsl5);

    }
}
